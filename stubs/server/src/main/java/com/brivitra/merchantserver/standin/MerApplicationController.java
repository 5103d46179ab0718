package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.merchant.mvc.service.MerApplicationService;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.SaveMerApplicationCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.GetMerApplicationCondition;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.MerApplicationDTO;
import com.brivitra.merchantserver.api.merchant.mvc.service.exception.MerException;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Stand-in of the merchant-server's MerApplicationService: applications in memory, by appId.
 */
@RestController
public class MerApplicationController implements MerApplicationService {

    private final Map<String, MerApplicationDTO> applications = new ConcurrentSkipListMap<>();

    private final MerController mer;

    public MerApplicationController(MerController mer) {
        this.mer = mer;
    }

    public Result<MerApplicationDTO> get(GetMerApplicationCondition condition) {
        return Result.success(applications.values().stream()
                .filter(a -> condition.getApplicationNum() == null || a.getAppId().equals(condition.getApplicationNum()))
                .filter(a -> condition.getMerchantNum() == null || a.getMerNum().equals(condition.getMerchantNum()))
                .filter(a -> condition.getMerchantId() == null || a.getMerchantId().equals(condition.getMerchantId()))
                .findFirst().orElseThrow(() -> new MerException("APP_NOT_FOUND", "no application " + condition)));
    }

    public Result<MerApplicationDTO> get(String appid) {
        GetMerApplicationCondition condition = new GetMerApplicationCondition();
        condition.setApplicationNum(appid);
        return get(condition);
    }

    public Result save(SaveMerApplicationCommand command) {
        Long merchantId = mer.merchant(command.getMerNum()).getMerchantId();
        MerApplicationDTO application = new MerApplicationDTO(merchantId, command.getMerNum(), command.getAppId(), command.getAppSecret());
        applications.put(application.getAppId(), application);
        return Result.success(application);
    }
}
