/*
 * Body for placing an SMS recharge order: acting staff member and merchant.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.command;

import lombok.Data;

@Data
public class SmsRechargePreCommand {

	/**
	 * 操作人员ID
	 */
	private Long staffId;
	/**
	 * 商户ID
	 */
	private Long merchantId;
}
