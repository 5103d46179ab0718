/*
 * Registers a staff member under a merchant with a name, a mobile and a login password; the
 * all-args constructor follows this field order, which positional callers rely on.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SaveStaffCommand {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 员工姓名
     */
    private String realname;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 密码
     */
    private String password;
}
