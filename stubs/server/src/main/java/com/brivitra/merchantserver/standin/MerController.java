package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.merchant.mvc.service.MerService;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.MerInfoDTO;
import com.brivitra.merchantserver.api.merchant.mvc.service.exception.MerException;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in of the merchant-server's MerService: merchants in memory.
 */
@RestController
public class MerController implements MerService {

    private final Map<Long, MerInfoDTO> merchants = new ConcurrentSkipListMap<>();

    private final AtomicLong ids = new AtomicLong();

    MerInfoDTO merchant(Long merchantId) {
        return Optional.ofNullable(merchants.get(merchantId)).orElseThrow(() -> new MerException("MER_NOT_FOUND", "no merchant " + merchantId));
    }

    MerInfoDTO merchant(String merNum) {
        return merchants.values().stream().filter(m -> m.getMerNum().equals(merNum)).findFirst()
                .orElseThrow(() -> new MerException("MER_NOT_FOUND", "no merchant " + merNum));
    }

    public Result<MerInfoDTO> getInfo(Long merchantId) {
        return Result.success(merchant(merchantId));
    }

    public Result<MerInfoDTO> getInfoByMerNum(String merNum) {
        return Result.success(merchant(merNum));
    }

    public Result modifyInfo(ModifyMerCommand command) {
        merchant(command.getMerchantId()).setMerName(command.getMerName());
        return Result.success(null);
    }

    public Result<MerInfoDTO> saveInfo(SaveMerCommand command) {
        MerInfoDTO merchant = new MerInfoDTO(ids.incrementAndGet(), command.getMerNum(), command.getMerName());
        merchants.put(merchant.getMerchantId(), merchant);
        return Result.success(merchant);
    }
}
