/*
 * Product and SKU names returned together by ProService.getProName; tests compare whole values
 * through the generated equals.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GasProNameDTO {

    /**
     * 商品名称
     */
    private String proName;

    /**
     * sku名称
     */
    private String skuName;
}
