/*
 * Declares the HTTP contract under /complex-srv/wx-mbr-oauth for per-merchant WeChat member work:
 * user authorize URLs and access tokens, template messages, member card creation, deletion, forms,
 * activation and lookups, code decryption and JS-SDK signing. The class prefix is joined to each
 * method path, so createWxCard answers at /complex-srv/wx-mbr-oauth/create-wxcard. Each method
 * binds its input from query parameters, a path variable or a JSON body object.
 */
package com.brivitra.merchantserver.api.wx.mvc.service;

import com.brivitra.merchantserver.api.wx.mvc.service.command.SendWxMsgTemplateCommand;
import com.brivitra.merchantserver.api.wx.mvc.service.command.WxActiveMemberCardCommand;
import com.brivitra.merchantserver.api.wx.mvc.service.command.WxCreateMemberCardCommand;
import com.brivitra.merchantserver.api.wx.mvc.service.command.WxDecryptCodeCommand;
import com.brivitra.merchantserver.api.wx.mvc.service.command.WxDeleteMemberCardCommand;
import com.brivitra.merchantserver.api.wx.mvc.service.command.WxMemberCardFormCommand;
import com.brivitra.merchantserver.api.wx.mvc.service.command.WxMemberCardGetUrlCommand;
import com.brivitra.merchantserver.api.wx.mvc.service.condition.WxMbrApplyAccessTokenCondition;
import com.brivitra.merchantserver.api.wx.mvc.service.condition.WxMbrTempInfoCondition;
import com.brivitra.merchantserver.api.wx.mvc.service.condition.WxMbrUserInfoCondition;
import com.brivitra.merchantserver.api.wx.mvc.service.dto.WxJssdkSign;
import com.brivitra.merchantserver.api.wx.mvc.service.dto.WxMbrAccessTokenDTO;
import com.brivitra.microservice.common.Result;

import me.chanjar.weixin.mp.bean.membercard.MemberCardUserInfo;
import me.chanjar.weixin.mp.bean.membercard.WxMpMemberCardUserInfoResult;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/complex-srv/wx-mbr-oauth")
public interface WxOpenMpService {

    @RequestMapping("/get-user-authorize-url")
    String getUserAuthorizeUrl(@RequestParam("merchantId") Long merchantId, @RequestParam(value="scopeType",defaultValue = "snsapi_base") String scopeType, @RequestParam("redirectUri") String redirectUri);

    /**
     * The condition is read from the request body, so callers must send JSON even though no HTTP
     * method is fixed here.
     */
    @RequestMapping("/wx-accesstoken")
    WxMbrAccessTokenDTO getWxUserAccessToken(@RequestBody WxMbrApplyAccessTokenCondition condition);

    /**
     * Same result type as /wx-accesstoken, but merchantId and code arrive as query parameters,
     * e.g. ?merchantId=7&code=abc, instead of a body object.
     */
    @RequestMapping("/wx-accesstoken2")
    WxMbrAccessTokenDTO getWxUserAccessToken2(@RequestParam("merchantId") Long merchantId, @RequestParam("code") String code);

    /**
     * Unlike the other String-returning methods, the link comes wrapped in the shared Result type;
     * merchantId 7 maps to /get-qrcode-link/7.
     */
    @RequestMapping("/get-qrcode-link/{merchantId}")
    Result<String> getQrcodeLink(@PathVariable("merchantId") Long merchantId);

    /**
     * 发送微信模板消息
     * @param command 模板消息参数
     */
    @PostMapping("/send-wx-msg-template")
    void sendWxMsgTemplate (@RequestBody SendWxMsgTemplateCommand command) ;

    @PostMapping("/create-wxcard")
    String createWxCard(@RequestBody WxCreateMemberCardCommand command);

    @PostMapping("/delete-wxcard")
    String deleteWxCard(@RequestBody WxDeleteMemberCardCommand command);

    @PostMapping("/wxcard-form")
    void wxCardForm(@RequestBody WxMemberCardFormCommand command);

    @PostMapping("/wxcard-geturl")
    String wxCardGetUrl(@RequestBody WxMemberCardGetUrlCommand command);

    @PostMapping("/get-mbr-tempinfo")
    MemberCardUserInfo getMbrTempInfo (@RequestBody WxMbrTempInfoCondition condition);

    @PostMapping("/get-mbr-userinfo")
    WxMpMemberCardUserInfoResult getMbrWxcardUserInfo (@RequestBody WxMbrUserInfoCondition condition);

    @PostMapping("/active-mbr-wxcard")
    void activeMbrWxCard (@RequestBody WxActiveMemberCardCommand command);

    @PostMapping("/decrypt-code")
    String decryptCode (@RequestBody WxDecryptCodeCommand command);

    /**
     * Though mapped to POST, all three values bind as request parameters from the query string or
     * form fields, not a JSON body.
     */
    @PostMapping("/unavailable-code")
    void unavailableCode (@RequestParam("merchantId") Long merchantId,
                          @RequestParam("cardId") String cardId,
                          @RequestParam("code") String code);

    /**
     * url must be URL-encoded when sent in a query string, since characters such as ? and & would
     * otherwise split it.
     */
    @PostMapping("/jssdk/sign")
    WxJssdkSign jsdkSign (@RequestParam("merchantId") Long merchantId,
                          @RequestParam("url") String url);
}
