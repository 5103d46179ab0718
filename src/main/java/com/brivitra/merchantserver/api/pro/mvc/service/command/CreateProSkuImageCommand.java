/*
 * Sets image urls for one SKU; a later save for the same SKU puts its url first when the images
 * are read back.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CreateProSkuImageCommand {

    /**
     * sku id
     */
    private Long skuId;

    /**
     * 图片地址集合
     */
    private List<String> imageUrls;
}
