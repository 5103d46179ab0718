package com.brivitra.merchantserver.api;

import com.brivitra.dream.common.enums.SmsEnum;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.StaffDTO;
import com.brivitra.merchantserver.api.sms.mvc.service.*;
import com.brivitra.merchantserver.api.sms.mvc.service.command.*;
import com.brivitra.merchantserver.api.sms.mvc.service.condition.FindTemplateCondition;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.*;
import com.brivitra.microservice.common.PageResponse;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class SmsJobsTest extends StandInTest {

    @Test
    void smsManageService() {
        SmsManageService sms = client(SmsManageService.class);
        StaffDTO ann = staff(merchant().getMerchantId(), "ann");
        Long merchantId = ann.getMerchantId();
        SmsRechargePreCommand pre = new SmsRechargePreCommand();
        pre.setMerchantId(merchantId);
        pre.setStaffId(ann.getId());
        String paid = sms.presSmsRecharge(pre);
        String unpaid = sms.presSmsRecharge(pre);
        SmsRechargeCommand recharge = new SmsRechargeCommand();
        recharge.setRechargeId(sms.findRechargeRules().get(1).getId());
        recharge.setPayEntry(1);
        recharge.setFlag(paid);
        assertEquals(paid, sms.smsRecharge(recharge));
        assertEquals(0, sms.getOrderStatus(paid).getPaySuccess());
        SmsPostRechargeCommand callback = new SmsPostRechargeCommand();
        callback.setOrderNumber(paid);
        callback.setPayEntry(2);
        sms.postSmsRecharge(callback);

        RechargeOrderDTO status = sms.getOrderStatus(paid);
        assertEquals(1, status.getPaySuccess());
        assertEquals(new BigDecimal("90.00"), status.getAmount());
        assertEquals(0, sms.getOrderStatus(unpaid).getPaySuccess());
        assertNull(sms.getOrderStatus("no-such-order"));
        assertEquals(new BigDecimal(1000), sms.getMerSmsAmount(merchantId));
        assertEquals(new BigDecimal(1000), sms.getSmsOverview(merchantId).getBalance());
        PageResponse<SmsRechargeDTO> recharges = sms.findRecharges(merchantId, 1, 10);
        assertEquals(1L, recharges.getTotal());
        assertEquals("支付宝", recharges.getList().get(0).getPayEntryText());
        assertEquals("ann", recharges.getList().get(0).getOpStaffName());

        PageResponse<SmsTemplateDTO> templates = sms.findSmsTemplates(new FindTemplateCondition(2, 2));
        assertEquals(3L, templates.getTotal());
        assertEquals(sms.getTemplateById(3L), templates.getList().get(0));
    }

    @Test
    void smsService() {
        SmsService sms = client(SmsService.class);
        Long merchantId = merchant().getMerchantId();
        SmsSendCommand command = new SmsSendCommand();
        command.setSmsEnum(SmsEnum.FESTIVAL_NATIONAL_DAY);
        command.setMobiles(Arrays.asList("13800000000", "", "13900000000"));
        command.setParams(Arrays.asList("668899", "20"));
        command.setMerchantId(merchantId);
        SmsSendResultDTO result = sms.syncSend(command);
        assertTrue(result.getSuccess());
        assertEquals(new HashSet<>(Arrays.asList("13800000000", "13900000000")), result.getDataMap().keySet());
        assertEquals(2, client(SmsManageService.class).getSmsOverview(merchantId).getHisSendCount());

        command.setMobiles(Arrays.asList(""));
        SmsSendResultDTO none = sms.syncSend(command);
        assertFalse(none.getSuccess());
        assertNotNull(none.getErrMsg());
        sms.test();
    }
}
