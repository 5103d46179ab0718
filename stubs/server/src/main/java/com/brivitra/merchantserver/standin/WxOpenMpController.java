package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.merchant.mvc.service.exception.MerException;
import com.brivitra.merchantserver.api.wx.mvc.service.WxOpenMpService;
import com.brivitra.merchantserver.api.wx.mvc.service.command.*;
import com.brivitra.merchantserver.api.wx.mvc.service.condition.*;
import com.brivitra.merchantserver.api.wx.mvc.service.dto.*;
import com.brivitra.microservice.common.Result;

import me.chanjar.weixin.mp.bean.membercard.*;
import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in of the complex-server's WxOpenMpService: no WeChat is called; member cards, their
 * activations and the template messages sent are kept in memory. A merchant's calls need its
 * authorized account in WxOpenController; without it a call answers null.
 */
@RestController
public class WxOpenMpController implements WxOpenMpService {

    private final List<SendWxMsgTemplateCommand> sentTemplates = new CopyOnWriteArrayList<>();

    private final Map<String, WxCreateMemberCardCommand> cards = new ConcurrentSkipListMap<>();

    private final Set<String> cardsWithForm = ConcurrentHashMap.newKeySet();

    private final Map<String, WxActiveMemberCardCommand> activations = new ConcurrentSkipListMap<>();

    private final Set<String> unavailableCodes = ConcurrentHashMap.newKeySet();

    private final AtomicLong ids = new AtomicLong();

    private final WxOpenController open;

    public WxOpenMpController(WxOpenController open) {
        this.open = open;
    }

    private String appid(Long merchantId) {
        WxMpDTO account = open.authorized(merchantId);
        return account == null ? null : account.getAuthorizerAppid();
    }

    public String getUserAuthorizeUrl(Long merchantId, String scopeType, String redirectUri) {
        return appid(merchantId) == null ? null : WxMpController.authorizeUrl(appid(merchantId), redirectUri, scopeType);
    }

    public WxMbrAccessTokenDTO getWxUserAccessToken(WxMbrApplyAccessTokenCondition condition) {
        return getWxUserAccessToken2(condition.getMerchantId(), condition.getCode());
    }

    public WxMbrAccessTokenDTO getWxUserAccessToken2(Long merchantId, String code) {
        // WeChat returns an opaque openid for a one-time OAuth code; this stub builds the openid
        // from the appid and code, so reusing a code works and always gives the same openid.
        return appid(merchantId) == null ? null : new WxMbrAccessTokenDTO(appid(merchantId) + "-openid-" + code, UUID.randomUUID().toString());
    }

    public Result<String> getQrcodeLink(Long merchantId) {
        WxMpDTO account = open.authorized(merchantId);
        if (account == null) {
            throw new MerException("WX_NOT_AUTHORIZED", "merchant " + merchantId + " has not authorized its official account");
        }
        return Result.success(account.getQrcodeUrl());
    }

    public void sendWxMsgTemplate(SendWxMsgTemplateCommand command) {
        sentTemplates.add(command);
    }

    public String createWxCard(WxCreateMemberCardCommand command) {
        if (appid(command.getMerchantId()) == null) {
            return null;
        }
        // WeChat assigns card ids itself; here they are "card" plus a counter starting at 1.
        String cardId = "card" + ids.incrementAndGet();
        cards.put(cardId, command);
        return cardId;
    }

    public String deleteWxCard(WxDeleteMemberCardCommand command) {
        return cards.remove(command.getCardId()) == null ? null : command.getCardId();
    }

    public void wxCardForm(WxMemberCardFormCommand command) {
        cardsWithForm.add(command.getCardId());
    }

    public String wxCardGetUrl(WxMemberCardGetUrlCommand command) {
        return cardsWithForm.contains(command.getCardId()) && cards.containsKey(command.getCardId())
                ? "https://mp.weixin.qq.com/bizmall/activatemembercard?card_id=" + command.getCardId() + "&outer_str=" + command.getOuterStr()
                : null;
    }

    /**
     * The activate ticket is taken to be the code of the card that was activated.
     */
    public MemberCardUserInfo getMbrTempInfo(WxMbrTempInfoCondition condition) {
        WxActiveMemberCardCommand activation = activations.get(condition.getActivateTicket());
        if (activation == null) {
            return null;
        }
        NameValues number = new NameValues();
        number.setName("membership_number");
        number.setValue(activation.getMembershipNumber());
        MemberCardUserInfo info = new MemberCardUserInfo();
        info.setCommonFieldList(new NameValues[]{number});
        return info;
    }

    public WxMpMemberCardUserInfoResult getMbrWxcardUserInfo(WxMbrUserInfoCondition condition) {
        WxActiveMemberCardCommand activation = activations.get(condition.getCode());
        if (activation == null || !activation.getCardId().equals(condition.getCardId())) {
            return null;
        }
        WxMpMemberCardUserInfoResult result = new WxMpMemberCardUserInfoResult();
        result.setMembershipNumber(activation.getMembershipNumber());
        result.setHasActive(true);
        result.setUserCardStatus(unavailableCodes.contains(condition.getCode()) ? "UNAVAILABLE" : "NORMAL");
        result.setUserInfo(getMbrTempInfo(new WxMbrTempInfoCondition(condition.getMerchantId(), condition.getCode())));
        return result;
    }

    public void activeMbrWxCard(WxActiveMemberCardCommand command) {
        activations.put(command.getCode(), command);
    }

    /**
     * The encrypt code is the activated code in Base64; anything else answers null.
     */
    public String decryptCode(WxDecryptCodeCommand command) {
        String code = new String(Base64.getDecoder().decode(command.getEncryptCode()));
        return activations.containsKey(code) ? code : null;
    }

    public void unavailableCode(Long merchantId, String cardId, String code) {
        // The merchant and card arguments are ignored, unlike WeChat's call, which takes the card
        // id with the code; only the code is recorded.
        unavailableCodes.add(code);
    }

    /**
     * Signed as WeChat's JSSDK defines it, with the stand-in's jsapi ticket for the merchant's appid.
     */
    public WxJssdkSign jsdkSign(Long merchantId, String url) {
        if (appid(merchantId) == null) {
            return null;
        }
        long timestamp = System.currentTimeMillis() / 1000;
        String nonceStr = UUID.randomUUID().toString().replace("-", "");
        String sign = "jsapi_ticket=ticket-" + appid(merchantId) + "&noncestr=" + nonceStr + "&timestamp=" + timestamp + "&url=" + url;
        return new WxJssdkSign(appid(merchantId), timestamp, nonceStr, url, DigestUtils.sha1Hex(sign));
    }
}
