/*
 * Creates or updates a product SKU through ProSkuService.saveModify, which returns the SKU id; a
 * null id means create. cardSpecId may be null and ties the SKU to a card spec that spec-based
 * lookups search by.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CreateGasProSkuCommand {

    /**
     * sku id，为空时新增
     */
    private Long id;

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 商品id
     */
    private Long proId;

    /**
     * sku名称
     */
    private String skuName;

    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * 库存
     */
    private Integer count;

    /**
     * 规格id
     */
    private Long cardSpecId;
}
