/*
 * Callback body for a paid SMS recharge: payment channel, order number, channel transaction number
 * and payment time.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.command;

import java.util.Date;

import lombok.Data;

@Data
public class SmsPostRechargeCommand {

	/**
	 * 支付渠道
	 */
	private Integer payEntry;
	/**
	 * 支付订单号
	 */
	private String orderNumber;

	/**
	 * 支付渠道交易流水号（支付宝或者微信生成的交易单号）
	 */
	protected String transactionNumber;
	/**
	 * 在支付渠道的支付时间
	 */
	private Date payTime;
}
