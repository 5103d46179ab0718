/*
 * Plain Lombok data holder for one SKU, with its product id and name, prices and codes; accessors,
 * equals and toString are generated.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class GasProSkuDTO {


    private Long id;

    private String skuName;

    private Long proId;

    private String proName;

    private BigDecimal price;

    private BigDecimal crossPrice;

    /**
     * A primitive int, so unlike the boxed fields it defaults to 0 and can never be null.
     */
    private int count;

    private String barCode;

    private String number;

    private Integer opNum;

    private BigDecimal activityPrice;

}
