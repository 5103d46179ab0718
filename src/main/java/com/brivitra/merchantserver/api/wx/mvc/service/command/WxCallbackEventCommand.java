/*
 * Lombok generates accessors, both constructors and a builder for these five string fields taken
 * from an incoming callback.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class WxCallbackEventCommand {

    private String msgSignature;

    private String timestamp;

    private String nonce;

    private String appid;

    private String bufferedReader;

}
