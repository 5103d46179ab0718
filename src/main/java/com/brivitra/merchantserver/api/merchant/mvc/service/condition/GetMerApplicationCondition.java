/*
 * Query parameters for finding a merchant application; Lombok @Data generates its accessors.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.condition;

import lombok.Data;

@Data
public class GetMerApplicationCondition {
    private String merchantNum;
    private Long merchantId;
    private String applicationNum;
}
