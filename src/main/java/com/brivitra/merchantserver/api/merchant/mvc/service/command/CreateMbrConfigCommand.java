/*
 * Carries one merchant id with a map of string config keys to string values, with accessors
 * generated by Lombok @Data.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.Data;

import java.util.Map;

@Data
public class CreateMbrConfigCommand {

    /*
     * 商户ID
     **/
    private Long merchantId;

    /*
     * 添加的配置项
     **/
    private Map<String,String> mbrConfigMap;
}
