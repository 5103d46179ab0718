/*
 * Selects a merchant's staff for StaffService.merGetStaff; staff who logged out are left out until
 * they are enabled again.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class QueryQrcodeStaffCondition {

    /**
     * 商户ID
     */
    private Long merchantId;
}
