/*
 * Holds a user id and a password for UserService.checkPwd; the all-args constructor takes them in
 * field order.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CheckUserPwdCommand {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 密码
     */
    private String password;
}
