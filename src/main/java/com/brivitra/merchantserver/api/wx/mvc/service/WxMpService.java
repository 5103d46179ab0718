/*
 * Declares GET endpoints under /complex-srv/wx-oauth-info for a merchant's WeChat record, an
 * authorize URL and an openid lookup. Spring ranks the literal /get/ajy-... paths above the
 * {merchantId} template, so /get/ajy-openid never binds as an id.
 */
package com.brivitra.merchantserver.api.wx.mvc.service;

import com.brivitra.merchantserver.api.wx.mvc.service.dto.WxMpDTO;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/complex-srv/wx-oauth-info")
public interface WxMpService {
    @GetMapping("/get/{merchantId}")
    WxMpDTO getByMerchantId(@PathVariable("merchantId") Long merchantId);

    @GetMapping("/get/ajy-wx-authorize-url")
    String getAjyWxAuthorizeUrl(@RequestParam("redirectUri") String redirectUri);

    @GetMapping("/get/ajy-openid")
    String getAjyOpenid(@RequestParam("code") String code);
}
