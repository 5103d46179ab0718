/*
 * Signature data a web page needs for the WeChat JS-SDK: app id, timestamp, nonce, page url and a
 * signature, which the tests expect as 40 lowercase hex characters.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WxJssdkSign {

    /**
     * 公众号appid
     */
    private String appId;

    /**
     * 时间戳
     */
    private Long timestamp;

    /**
     * 随机串
     */
    private String nonceStr;

    /**
     * 签名的页面地址
     */
    private String url;

    /**
     * 签名
     */
    private String signature;
}
