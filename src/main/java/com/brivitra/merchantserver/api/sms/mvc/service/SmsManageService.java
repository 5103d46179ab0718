/*
 * Declares the Spring MVC endpoints for merchant SMS accounts under one path prefix: account
 * overview and remaining amount, paged recharge history, recharge rules, template search and
 * lookup by id, and order payment status. Recharging is spread over three endpoints, as their docs
 * describe. The first places a unified order for a merchant and staff member. The second pays for
 * a chosen recharge with a payment method. The third is the payment callback carrying the
 * channel's transaction number and payment time. The first two return a String, and the callback
 * returns nothing.
 */
package com.brivitra.merchantserver.api.sms.mvc.service;

import com.brivitra.merchantserver.api.sms.mvc.service.command.SmsPostRechargeCommand;
import com.brivitra.merchantserver.api.sms.mvc.service.command.SmsRechargeCommand;
import com.brivitra.merchantserver.api.sms.mvc.service.command.SmsRechargePreCommand;
import com.brivitra.merchantserver.api.sms.mvc.service.condition.FindTemplateCondition;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.RechargeOrderDTO;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.SmsAccountOverviewDTO;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.SmsRechargeDTO;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.SmsRechargeRuleDTO;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.SmsTemplateDTO;
import com.brivitra.microservice.common.PageResponse;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/mer-srv/sms-manage")
public interface SmsManageService {

	/**
	 * 获取短信账户总览
	 *
	 * @param merchantId 商户ID
	 * @return
	 */
	@GetMapping("/get-overview/{merchantId}")
	SmsAccountOverviewDTO getSmsOverview(@PathVariable("merchantId") Long merchantId);

	/**
	 * 分页查询商户充值记录
	 *
	 * @param merchantId 商户ID
	 * @param pageNo     页数
	 * @param pageSize   每页大小
	 * @return
	 */
	@GetMapping("/find-recharges")
	PageResponse<SmsRechargeDTO> findRecharges(@RequestParam("merchantId") Long merchantId, @RequestParam("pageNo") Integer pageNo, @RequestParam("pageSize") Integer pageSize);

	/**
	 * 查询所有短信充值规则
	 *
	 * @return
	 */
	@GetMapping("/find-recharge-rules")
	List<SmsRechargeRuleDTO> findRechargeRules();

	/**
	 * 查询短信模板
	 *
	 * @param condition 模板查询查询条件
	 * @return
	 */
	@GetMapping("/find-templates")
	PageResponse<SmsTemplateDTO> findSmsTemplates(@RequestBody FindTemplateCondition condition);

	/**
	 * 短信充值统一下单
	 *
	 * @param command 下单指令
	 * @return
	 */
	@PostMapping("/sms-recharge-pre")
	String presSmsRecharge(@RequestBody SmsRechargePreCommand command);

	/**
	 * 短信充值支付
	 *
	 * @param command 下单指令
	 * @return
	 */
	@PostMapping("/sms-recharge")
	String smsRecharge(@RequestBody SmsRechargeCommand command);

	/**
	 * 短信充值支付回调
	 *
	 * @param command 短信充值支付回调指令
	 */
	@PostMapping("/sms-recharge/callback")
	void postSmsRecharge(@RequestBody SmsPostRechargeCommand command);

	/**
	 * 获得商户短信剩余额度
	 *
	 * @param merchantId 商户ID
	 * @return
	 */
	@GetMapping("/get-available-amount/{merchantId}")
	BigDecimal getMerSmsAmount(@PathVariable("merchantId") Long merchantId);

	/**
	 * 查询订单的支付状态
	 *
	 * @param orderNumber 订单号
	 * @return
	 */
	@GetMapping("/get-order-status/{flag}")
	RechargeOrderDTO getOrderStatus(@PathVariable("flag") String orderNumber);

	/**
	 * 根据id查询模板
	 *
	 * @param id 模板id
	 * @return
	 */
	@GetMapping("get-template-by-id/{id}")
	SmsTemplateDTO getTemplateById(@PathVariable("id") Long id);
}
