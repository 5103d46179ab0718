package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.sms.mvc.service.SmsManageService;
import com.brivitra.merchantserver.api.sms.mvc.service.command.*;
import com.brivitra.merchantserver.api.sms.mvc.service.condition.FindTemplateCondition;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.*;
import com.brivitra.microservice.common.PageResponse;

import org.springframework.web.bind.annotation.RestController;

import java.math.BigDecimal;
import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stand-in of the merchant-server's SmsManageService: each merchant's SMS account (counted in SMS)
 * and recharge orders in memory; recharge rules, pay entries and templates are small tables.
 */
@RestController
public class SmsManageController implements SmsManageService {

    static final List<SmsRechargeRuleDTO> RULES = Arrays.asList(
            new SmsRechargeRuleDTO(1L, 100, new BigDecimal("10.00")), new SmsRechargeRuleDTO(2L, 1000, new BigDecimal("90.00")));

    static final List<String> PAY_ENTRIES = Arrays.asList("微信", "支付宝");

    static final List<SmsTemplateDTO> TEMPLATES = Arrays.asList(new SmsTemplateDTO(1L, "国庆节", "国庆快乐，优惠码{1}，立减{2}元"),
            new SmsTemplateDTO(2L, "验证码", "您的验证码是{1}"), new SmsTemplateDTO(3L, "充值", "您已充值{1}元"));

    static class Order {
        Long id;
        Long merchantId;
        SmsRechargeRuleDTO rule;
        Integer payEntry;
        Date payTime;
    }

    private final Map<String, Order> orders = new ConcurrentSkipListMap<>();

    private final Map<Long, SmsAccountOverviewDTO> accounts = new ConcurrentSkipListMap<>();

    private final AtomicLong ids = new AtomicLong();

    private SmsAccountOverviewDTO account(Long merchantId) {
        return accounts.computeIfAbsent(merchantId, id -> {
            SmsAccountOverviewDTO account = new SmsAccountOverviewDTO();
            account.setHisSendCount(0);
            account.setHisSendOkCount(0);
            account.setUsedAmount(BigDecimal.ZERO);
            account.setBalance(BigDecimal.ZERO);
            return account;
        });
    }

    void sent(Long merchantId, int count) {
        SmsAccountOverviewDTO account = account(merchantId);
        account.setHisSendCount(account.getHisSendCount() + count);
        account.setHisSendOkCount(account.getHisSendOkCount() + count);
        account.setUsedAmount(account.getUsedAmount().add(BigDecimal.valueOf(count)));
        account.setBalance(account.getBalance().subtract(BigDecimal.valueOf(count)));
    }

    public SmsAccountOverviewDTO getSmsOverview(Long merchantId) {
        return account(merchantId);
    }

    public PageResponse<SmsRechargeDTO> findRecharges(Long merchantId, Integer pageNo, Integer pageSize) {
        List<SmsRechargeDTO> paid = orders.values().stream().filter(o -> o.merchantId.equals(merchantId) && o.payTime != null).map(o -> {
            SmsRechargeDTO recharge = new SmsRechargeDTO();
            recharge.setId(o.id);
            recharge.setPayTime(o.payTime);
            recharge.setSmsNums(o.rule.getSmsNums());
            recharge.setAmount(o.rule.getAmount());
            recharge.setPayEntryText(PAY_ENTRIES.get(o.payEntry - 1));
            return recharge;
        }).collect(Collectors.toList());
        return MerchantServerStandIn.page(paid, pageNo, pageSize);
    }

    public List<SmsRechargeRuleDTO> findRechargeRules() {
        return RULES;
    }

    public PageResponse<SmsTemplateDTO> findSmsTemplates(FindTemplateCondition condition) {
        return MerchantServerStandIn.page(TEMPLATES, condition.getPageNo(), condition.getPageSize());
    }

    public String presSmsRecharge(SmsRechargePreCommand command) {
        Order order = new Order();
        order.id = ids.incrementAndGet();
        order.merchantId = command.getMerchantId();
        String orderNumber = "SMS" + order.id;
        orders.put(orderNumber, order);
        return orderNumber;
    }

    /**
     * Answers the order number, or null for an unknown order or rule.
     */
    public String smsRecharge(SmsRechargeCommand command) {
        Order order = orders.get(command.getFlag());
        Optional<SmsRechargeRuleDTO> rule = RULES.stream().filter(r -> r.getId().equals(command.getRechargeId())).findFirst();
        if (order == null || !rule.isPresent()) {
            return null;
        }
        order.rule = rule.get();
        order.payEntry = command.getPayEntry();
        return command.getFlag();
    }

    /**
     * Ignores an unknown order, or one with no rule taken yet.
     */
    public void postSmsRecharge(SmsPostRechargeCommand command) {
        Order order = orders.get(command.getOrderNumber());
        if (order == null || order.rule == null) {
            return;
        }
        order.payEntry = command.getPayEntry();
        order.payTime = command.getPayTime() == null ? new Date() : command.getPayTime();
        SmsAccountOverviewDTO account = account(order.merchantId);
        account.setBalance(account.getBalance().add(BigDecimal.valueOf(order.rule.getSmsNums())));
    }

    public BigDecimal getMerSmsAmount(Long merchantId) {
        return account(merchantId).getBalance();
    }

    public RechargeOrderDTO getOrderStatus(String orderNumber) {
        Order order = orders.get(orderNumber);
        if (order == null) {
            return null;
        }
        RechargeOrderDTO status = new RechargeOrderDTO();
        status.setPayEntry(order.payEntry);
        status.setAmount(order.rule == null ? null : order.rule.getAmount());
        status.setPaySuccess(order.payTime == null ? 0 : 1);
        return status;
    }

    public SmsTemplateDTO getTemplateById(Long id) {
        return TEMPLATES.stream().filter(t -> t.getId().equals(id)).findFirst().orElse(null);
    }
}
