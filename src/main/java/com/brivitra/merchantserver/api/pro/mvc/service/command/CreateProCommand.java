/*
 * Creates or renames a product under a merchant number and category through ProService.saveModify;
 * a null id creates a product, and an unknown id answers PRO_NOT_FOUND.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CreateProCommand {

    /**
     * 商品id，为空时新增
     */
    private Long id;

    /**
     * 商户号
     */
    private String merNum;

    /**
     * 分类id
     */
    private Long proCategoryId;

    /**
     * 商品名称
     */
    private String proName;
}
