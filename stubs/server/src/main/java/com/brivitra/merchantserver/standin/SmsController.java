package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.sms.mvc.service.SmsService;
import com.brivitra.merchantserver.api.sms.mvc.service.command.SmsSendCommand;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.SmsSendResultDTO;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in of the merchant-server's SmsService: no SMS gateway is called; each message gets an id
 * and is counted on the merchant's account in SmsManageController.
 */
@RestController
public class SmsController implements SmsService {

    private final AtomicLong messageIds = new AtomicLong();

    private final SmsManageController accounts;

    public SmsController(SmsManageController accounts) {
        this.accounts = accounts;
    }

    public SmsSendResultDTO syncSend(SmsSendCommand command) {
        Map<String, Long> sent = new LinkedHashMap<>();
        command.getMobiles().stream().filter(m -> m != null && !m.isEmpty()).forEach(m -> sent.put(m, messageIds.incrementAndGet()));
        if (sent.isEmpty()) {
            return new SmsSendResultDTO("no valid mobile");
        }
        accounts.sent(command.getMerchantId(), sent.size());
        return new SmsSendResultDTO(sent);
    }

    public void test() {
    }
}
