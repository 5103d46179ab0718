/*
 * A product category together with the merchant number that owns it, with id and display name.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProCategoryDTO {

    /**
     * 分类id
     */
    private Long id;

    /**
     * 商户号
     */
    private String merNum;

    /**
     * 分类名称
     */
    private String name;
}
