/*
 * Declares the user account endpoints under /mer-srv/user. All three are POST and read a JSON
 * command body, and login answers with a Result-wrapped UserLoginDTO.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service;

import com.brivitra.merchantserver.api.merchant.mvc.service.command.CheckUserPwdCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.LoginCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.SelfRecoveryPwdCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.UserLoginDTO;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/mer-srv/user")
public interface UserService {

    @PostMapping("/login")
    Result<UserLoginDTO> login(@RequestBody LoginCommand command);

    @PostMapping("/self-recovery-pwd")
    Result selfRecoveryPwd(@RequestBody SelfRecoveryPwdCommand command);

    /**
     * Returns the password check outcome as a Boolean payload inside Result, unlike
     * selfRecoveryPwd, whose raw Result declares no payload.
     */
    @PostMapping("/check-pwd")
    Result<Boolean> checkPwd(@RequestBody CheckUserPwdCommand command);

}
