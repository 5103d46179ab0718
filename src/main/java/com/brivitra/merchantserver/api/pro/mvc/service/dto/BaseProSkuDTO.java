/*
 * Common SKU fields: id, name, price and status. Price is a BigDecimal, so equality also compares
 * scale; for example, 7.5 differs from 7.50.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseProSkuDTO {

    /**
     * sku id
     */
    private Long id;

    /**
     * sku名称
     */
    private String skuName;

    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * 状态
     */
    private Integer status;
}
