/*
 * A staff member as StaffService returns it and as it appears inside login results; the generated
 * equals covers all five fields, so any changed field shows up as a mismatch.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StaffDTO {

    /**
     * 员工id
     */
    private Long id;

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
     * 状态
     */
    private Integer status;
}
