/*
 * One staff member and their current work status, as WorkService.getWorkUserList lists them for a
 * merchant.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WorkUserDTO {

    /**
     * 员工id
     */
    private Long staffId;

    /**
     * 员工姓名
     */
    private String realname;

    /**
     * 上下班状态
     */
    private Integer workStatus;
}
