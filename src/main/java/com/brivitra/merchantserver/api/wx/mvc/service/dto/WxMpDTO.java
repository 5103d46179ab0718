/*
 * Mutable Lombok holder for one authorized official account linked to a merchant: app identity,
 * tokens, profile data, capability flags and authorization status. Every field except the two Long
 * ids is a String, including flag-like values such as status.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.dto;

import lombok.Data;

@Data
public class WxMpDTO {

    /**
     * Matches the documented value 1 of status, so checks against status should compare strings
     * with equals.
     */
    public static final String STATE_AUTHORIZED = "1";

    /**
     * Matches the documented value 0 of status, meaning not authorized.
     */
    public static final String STATE_CANCEL_AUTHORIZE = "0";

    private Long id;

    /**
     * merchant id
     */
    private Long merchantId;

    /**
     * 授权方appid
     */
    private String authorizerAppid;

    /**
     * 开发者对公众号的授权信息
     */
    private String authorizationInfo;

    /**
     * 授权方的公众号accessToken
     */
    private String authorizerAccessToken;

    /**
     * 授权方的公众号AppScrect
     */
    private String authorizerAppScrect;

    /**
     * 授权方的公众号昵称
     */
    private String nickName;

    /**
     * 授权方的公众号头像
     */
    private String headImg;

    /**
     * 授权方公众号类型
     */
    private String serviceTypeInfo;

    /**
     * 授权方认证类型
     */
    private String verifyTypeInfo;

    /**
     * 授权方公众号的原始ID
     */
    private String userName;

    /**
     * 授权方公众号所设置的微信号，可能为空
     */
    private String alias;

    /**
     * 用以了解以下功能的开通状况（0代表未开通，1代表已开通）：
     * open_store:是否开通微信门店功能
     * open_scan:是否开通微信扫商品功能
     * open_pay:是否开通微信支付功能
     * open_card:是否开通微信卡券功能
     * open_shake:是否开通微信摇一摇功能
     */
    private String businessInfo;

    /**
     * 二维码图片的URL，开发者最好自行也进行保存
     */
    private String qrcodeUrl;

    /**
     * 授权状态（0代表未授权，1代表已授权）
     */
    private String status;

    /**
     * 接口调用凭据刷新令牌
     */
    private String authorizerRefreshToken;

    /**
     * 授权链接
     */
    private String oauthUrl;

}
