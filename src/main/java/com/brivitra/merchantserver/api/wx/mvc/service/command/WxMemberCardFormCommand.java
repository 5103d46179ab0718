/*
 * The merchant and card id that WxOpenMpService.wxCardForm receives to set up a member card's
 * form.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WxMemberCardFormCommand {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 会员卡id
     */
    private String cardId;
}
