/*
 * Pages one staff member's work records within a merchant for WorkService.workRecordList; pageNo
 * starts at 1, so page 1 of size 10 is the first ten records.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WorkRecordCondition {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 员工id
     */
    private Long staffId;

    /**
     * 页数
     */
    private Integer pageNo;

    /**
     * 每页大小
     */
    private Integer pageSize;
}
