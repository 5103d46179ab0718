/*
 * Result of exchanging an OAuth code: the member's openId and a web authorization access token.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WxMbrAccessTokenDTO {

    /**
     * 用户openId
     */
    private String openId;

    /**
     * 网页授权accessToken
     */
    private String accessToken;
}
