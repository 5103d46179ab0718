/*
 * Activates a WeChat member card code under a merchant and card, storing the membership number
 * that later user-info and temp-info lookups return.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WxActiveMemberCardCommand {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 会员卡id
     */
    private String cardId;

    /**
     * 卡券code
     */
    private String code;

    /**
     * 会员卡号
     */
    private String membershipNumber;
}
