/*
 * One SMS recharge package, which sells a number of messages for an amount; a recharge picks a
 * rule by its id.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SmsRechargeRuleDTO {

    /**
     * 规则id
     */
    private Long id;

    /**
     * 短信条数
     */
    private Integer smsNums;

    /**
     * 金额
     */
    private BigDecimal amount;
}
