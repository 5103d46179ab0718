/*
 * Bundles msgSignature, timestamp, nonce and bufferedReader as strings, built through the Lombok
 * builder or either constructor.
 */
package com.brivitra.merchantserver.api.wx.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class WxAuthorizeEventCondition {

    private String msgSignature;

    private String timestamp;

    private String nonce;

    /**
     * Despite its name, this holds a String, not a reader.
     */
    private String bufferedReader;

}
