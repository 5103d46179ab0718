/*
 * Carries a recharge order's payment entry code, amount and success flag through Lombok-generated
 * accessors.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.dto;

import lombok.Data;

import java.math.BigDecimal;

/**
 *
 * 充值记录 数据
 */
@Data
public class RechargeOrderDTO {

    private Integer payEntry;

    private BigDecimal amount;

    private Integer paySuccess;

}
