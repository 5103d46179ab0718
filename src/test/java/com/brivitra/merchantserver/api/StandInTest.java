package com.brivitra.merchantserver.api;

import com.brivitra.merchantserver.api.merchant.mvc.service.MerService;
import com.brivitra.merchantserver.api.merchant.mvc.service.StaffService;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.*;
import com.brivitra.merchantserver.standin.MerchantServerStandIn;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs the stand-in servers on a random port; each test reaches them through Feign clients.
 */
@SpringBootTest(classes = MerchantServerStandIn.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class StandInTest {

    private static final AtomicLong NUMBERS = new AtomicLong(13800000000L);

    @LocalServerPort
    int port;

    <T> T client(Class<T> type) {
        return FeignClients.client(type, port);
    }

    MerInfoDTO merchant() {
        String merNum = "M" + NUMBERS.incrementAndGet();
        return client(MerService.class).saveInfo(new SaveMerCommand(merNum, merNum + " station")).getData();
    }

    StaffDTO staff(Long merchantId, String realname) {
        String mobile = String.valueOf(NUMBERS.incrementAndGet());
        client(StaffService.class).save(new SaveStaffCommand(merchantId, realname, mobile, "pw-" + realname));
        return client(StaffService.class).findByMobile(mobile).getData();
    }
}
