package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.wx.mvc.service.WxOpenService;
import com.brivitra.merchantserver.api.wx.mvc.service.command.WxCallbackEventCommand;
import com.brivitra.merchantserver.api.wx.mvc.service.condition.WxAuthorizeEventCondition;
import com.brivitra.merchantserver.api.wx.mvc.service.dto.WxMpDTO;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Stand-in of the complex-server's WxOpenService: no WeChat is called; each merchant's official
 * account authorization is kept in memory.
 */
@RestController
public class WxOpenController implements WxOpenService {

    final Map<Long, WxMpDTO> accounts = new ConcurrentSkipListMap<>();

    WxMpDTO account(Long merchantId) {
        return accounts.computeIfAbsent(merchantId, id -> {
            WxMpDTO account = new WxMpDTO();
            account.setMerchantId(id);
            account.setStatus(WxMpDTO.STATE_CANCEL_AUTHORIZE);
            account.setOauthUrl("/complex-srv/wx-oauth/oauth-callback?merchantId=" + id);
            return account;
        });
    }

    WxMpDTO authorized(Long merchantId) {
        WxMpDTO account = accounts.get(merchantId);
        return account != null && WxMpDTO.STATE_AUTHORIZED.equals(account.getStatus()) ? account : null;
    }

    public Result<WxMpDTO> getAuthorizeUrl(Long merchantId) {
        return Result.success(account(merchantId));
    }

    /**
     * The event's body names the authorizer's appid, as WeChat's cancel notice does.
     */
    public void authorizeEvent(WxAuthorizeEventCondition condition) {
        accounts.values().stream().filter(a -> a.getAuthorizerAppid() != null && condition.getBufferedReader().contains(a.getAuthorizerAppid()))
                .forEach(a -> a.setStatus(WxMpDTO.STATE_CANCEL_AUTHORIZE));
    }

    /**
     * Answers "success" to a message for a stored authorizer's appid, null to any other.
     */
    public String receiveMsg(WxCallbackEventCommand command) {
        return accounts.values().stream().anyMatch(a -> command.getAppid().equals(a.getAuthorizerAppid())) ? "success" : null;
    }

    public void oauthCallBack(String authCode, Long merchantId) {
        WxMpDTO account = account(merchantId);
        // WeChat reports the authorizer's appid when the auth code is exchanged; this stub builds
        // it as "wx" plus the merchant id and only stores the code.
        account.setAuthorizerAppid("wx" + merchantId);
        account.setAuthorizationInfo(authCode);
        account.setQrcodeUrl("https://mp.weixin.qq.com/qr/wx" + merchantId);
        account.setStatus(WxMpDTO.STATE_AUTHORIZED);
    }
}
