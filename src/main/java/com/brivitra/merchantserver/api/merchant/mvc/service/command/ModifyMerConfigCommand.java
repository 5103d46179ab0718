/*
 * Carries a merchant id and a map of string config keys to string values.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ModifyMerConfigCommand {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 修改的配置项
     */
    private Map<String,String> configMap;

}
