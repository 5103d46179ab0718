/*
 * Groups an SMS account's historical send count, successful send count, total spend and balance,
 * with Lombok generating accessors, equals, hashCode and toString.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SmsAccountOverviewDTO {

    /**
     * 历史发送条数
     */
    private Integer hisSendCount;

    /**
     * 历史发送成功条数
     */
    private Integer hisSendOkCount;

    /**
     * 累计消费
     */
    private BigDecimal usedAmount;

    /**
     * 余额
     */
    private BigDecimal balance;

}
