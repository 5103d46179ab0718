/*
 * Links an application id and secret to a merchant; MerApplicationService.get finds the link
 * either by app id or by merchant id.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MerApplicationDTO {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 商户号
     */
    private String merNum;

    /**
     * 应用id
     */
    private String appId;

    /**
     * 应用密钥
     */
    private String appSecret;
}
