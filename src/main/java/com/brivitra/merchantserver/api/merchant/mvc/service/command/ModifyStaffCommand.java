/*
 * Changes a staff member's name and mobile by staff id through StaffService.modify; afterwards,
 * findByMobile finds the staff member by the new number.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ModifyStaffCommand {

    /**
     * 员工id
     */
    private Long staffId;

    /**
     * 员工姓名
     */
    private String realname;

    /**
     * 手机号
     */
    private String mobile;
}
