/*
 * Login request of mobile number and password; UserService.login answers PWD_WRONG when given
 * another staff member's password.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginCommand {

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 密码
     */
    private String password;
}
