/*
 * Holds one SMS recharge record: pay time, message count, amount, payment entry as text and the
 * operating staff member's name.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class SmsRechargeDTO {

    private Long    id;
    private Date    payTime;
    private Integer smsNums;
    private BigDecimal amount;
    private String  payEntryText;
    private String  opStaffName;
}
