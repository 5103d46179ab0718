package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.wx.mvc.service.WxMpService;
import com.brivitra.merchantserver.api.wx.mvc.service.dto.WxMpDTO;

import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriUtils;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in of the complex-server's WxMpService: reads WxOpenController's accounts; the platform's
 * own official account gets no WeChat call either.
 */
@RestController
public class WxMpController implements WxMpService {

    static final String AJY_APPID = "wx-ajy";

    private final WxOpenController open;

    public WxMpController(WxOpenController open) {
        this.open = open;
    }

    static String authorizeUrl(String appid, String redirectUri, String scope) {
        return "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + appid + "&redirect_uri="
                + UriUtils.encode(redirectUri, StandardCharsets.UTF_8) + "&response_type=code&scope=" + scope + "#wechat_redirect";
    }

    public WxMpDTO getByMerchantId(Long merchantId) {
        return open.accounts.get(merchantId);
    }

    public String getAjyWxAuthorizeUrl(String redirectUri) {
        return authorizeUrl(AJY_APPID, redirectUri, "snsapi_base");
    }

    /**
     * The openid stands for the user who was given the code.
     */
    public String getAjyOpenid(String code) {
        return AJY_APPID + "-openid-" + code;
    }
}
