/*
 * Login result as UserService.login returns it: a session token plus the staff record that signed
 * in.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserLoginDTO {

    /**
     * 登录token
     */
    private String token;

    /**
     * 登录的员工
     */
    private StaffDTO staff;
}
