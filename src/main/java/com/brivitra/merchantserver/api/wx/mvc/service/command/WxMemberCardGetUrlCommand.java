/*
 * Holds merchant id, card id and outerStr, with Lombok-generated accessors, equality and toString.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.command;

import lombok.Data;

@Data
public class WxMemberCardGetUrlCommand {

    private Long merchantId;

    private String cardId;

    private String outerStr;

}
