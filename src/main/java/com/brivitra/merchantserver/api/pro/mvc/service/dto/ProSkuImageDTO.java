/*
 * One stored image url of a SKU; when several SKUs are looked up at once, the images are grouped
 * by SKU id.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProSkuImageDTO {

    /**
     * 图片id
     */
    private Long id;

    /**
     * sku id
     */
    private Long skuId;

    /**
     * 图片地址
     */
    private String imageUrl;
}
