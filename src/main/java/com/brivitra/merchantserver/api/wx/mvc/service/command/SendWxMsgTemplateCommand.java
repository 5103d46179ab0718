/*
 * Sends a WeChat template message from a merchant's official account to one openId; data maps
 * template keys to values and may be null, as the tests send it.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SendWxMsgTemplateCommand {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 接收者openId
     */
    private String openId;

    /**
     * 模板id
     */
    private String templateId;

    /**
     * 模板数据
     */
    private Map<String, String> data;
}
