package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.common.MerRedisConst;
import com.brivitra.merchantserver.api.merchant.mvc.service.UserService;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.exception.MerException;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Stand-in of the merchant-server's UserService: logs staff in against StaffController; a map
 * stands for Redis, holding each login under MerRedisConst.userKey.
 */
@RestController
public class UserController implements UserService {

    final Map<String, StaffDTO> redis = new ConcurrentSkipListMap<>();

    private final StaffController staff;

    public UserController(StaffController staff) {
        this.staff = staff;
    }

    public Result<UserLoginDTO> login(LoginCommand command) {
        StaffDTO one = staff.byMobile(command.getMobile());
        if (!staff.passwordMatches(one.getId(), command.getPassword())) {
            throw new MerException("PWD_WRONG", "wrong password");
        }
        String token = UUID.randomUUID().toString();
        redis.put(MerRedisConst.userKey(one.getMerchantId(), token), one);
        return Result.success(new UserLoginDTO(token, one));
    }

    public Result selfRecoveryPwd(SelfRecoveryPwdCommand command) {
        staff.setPassword(staff.byMobile(command.getMobile()).getId(), command.getNewPassword());
        return Result.success(null);
    }

    public Result<Boolean> checkPwd(CheckUserPwdCommand command) {
        return Result.success(staff.passwordMatches(command.getUserId(), command.getPassword()));
    }
}
