/*
 * Resets a password by mobile and verification code; after UserService.selfRecoveryPwd, login
 * succeeds with newPassword.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SelfRecoveryPwdCommand {

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 验证码
     */
    private String code;

    /**
     * 新密码
     */
    private String newPassword;
}
