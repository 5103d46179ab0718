/*
 * Lombok data holder pairing a SKU id and name with a coupon id.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.dto;

import lombok.Data;

@Data
public class GasProSkuNameDTO {

    private Long skuId;

    private String skuName;

    private Long couponId;

}
