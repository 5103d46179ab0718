/*
 * Body for paying an SMS recharge, naming the recharge and payment method.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.command;

import lombok.Data;

@Data
public class SmsRechargeCommand {

	/**
	 * 短信充值ID
	 */
	private Long rechargeId;

	/**
	 * 支付方式
	 */
	private Integer payEntry;

	private String flag;
}
