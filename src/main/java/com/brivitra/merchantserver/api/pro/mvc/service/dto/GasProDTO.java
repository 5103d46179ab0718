/*
 * A product with its category id, as ProService.findProList lists them for a merchant number and
 * an optional category.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GasProDTO {

    /**
     * 商品id
     */
    private Long id;

    /**
     * 分类id
     */
    private Long proCategoryId;

    /**
     * 商品名称
     */
    private String proName;
}
