/*
 * Pairs a merchant id with an activateTicket string; Lombok supplies accessors, equality and both
 * constructors.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WxMbrTempInfoCondition {

    private Long merchantId;

    private String activateTicket;

}
