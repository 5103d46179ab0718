/*
 * A minimal SKU view of id and name, for lists that need no price or stock.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SimpleGasProSkuDTO {

    /**
     * sku id
     */
    private Long id;

    /**
     * sku名称
     */
    private String skuName;
}
