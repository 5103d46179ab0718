/*
 * Carries a merchant id and a card id as a mutable Lombok data holder with no-argument and
 * all-argument constructors.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WxDeleteMemberCardCommand {

    private Long merchantId;

    private String cardId;

}
