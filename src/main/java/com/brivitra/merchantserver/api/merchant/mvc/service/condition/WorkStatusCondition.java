/*
 * Clocks a staff member on or off through WorkService.modifyWorkStatus; with a null staff id and
 * status, it lists the merchant's staff through getWorkUserList.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WorkStatusCondition {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 员工id
     */
    private Long staffId;

    /**
     * 上下班状态，取 WorkStatusCommand.StatusEnum 的 value
     */
    private Integer status;
}
