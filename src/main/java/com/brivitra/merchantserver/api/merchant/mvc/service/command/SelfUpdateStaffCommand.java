/*
 * Lets a staff member, found by user id, change their own real name through
 * StaffService.selfModify.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SelfUpdateStaffCommand {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 员工姓名
     */
    private String realname;
}
