/*
 * Identifies one member card by merchant, card id and code, to read its holder's membership number
 * and card status.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WxMbrUserInfoCondition {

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
}
