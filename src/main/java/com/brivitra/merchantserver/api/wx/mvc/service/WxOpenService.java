/*
 * Declares the HTTP contract under /complex-srv/wx-oauth for a merchant's WeChat authorization:
 * fetching the authorize URL, receiving authorization and message events, and handling the OAuth
 * callback with its authCode. None of the mappings sets a method attribute, so each path accepts
 * any HTTP verb.
 */
package com.brivitra.merchantserver.api.wx.mvc.service;

import com.brivitra.merchantserver.api.wx.mvc.service.command.WxCallbackEventCommand;
import com.brivitra.merchantserver.api.wx.mvc.service.condition.WxAuthorizeEventCondition;
import com.brivitra.merchantserver.api.wx.mvc.service.dto.WxMpDTO;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/complex-srv/wx-oauth")
public interface WxOpenService {
    /**
     * 获取微信授权地址
     * @param merchantId 商家id
     */
    @RequestMapping("/get-authorize-url")
    Result<WxMpDTO> getAuthorizeUrl(@RequestParam("merchantId") Long merchantId);

    /**
     * 微信授权动作通知
     * @param authorizeCondition 授权回调参数
     */
    @RequestMapping("/oauth-event")
    void authorizeEvent (@RequestBody WxAuthorizeEventCondition authorizeCondition);

    /**
     * The event fields arrive as a JSON body, and the returned String is the response text.
     */
    @RequestMapping("/receive-msg")
    String receiveMsg (@RequestBody WxCallbackEventCommand command);

    @RequestMapping("/oauth-callback")
    void oauthCallBack (@RequestParam("authCode") String authCode, @RequestParam("merchantId") Long merchantId);

}
