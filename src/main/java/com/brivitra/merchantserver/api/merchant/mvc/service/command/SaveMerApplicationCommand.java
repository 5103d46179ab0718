/*
 * Holds an app id, app secret and merchant number as strings; Lombok @Data generates the
 * accessors.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.Data;

@Data
public class SaveMerApplicationCommand {

    private String appId;

    private String appSecret;

    private String merNum;
}
