/*
 * Exchanges an OAuth code, under a merchant's account, for a member's openId and web access token.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WxMbrApplyAccessTokenCondition {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 授权code
     */
    private String code;
}
