/*
 * Filters staff for StaffService.queryList and findByIds by merchant, by a list of ids, or both,
 * with paging that starts at 1. Filters and paging that are not used may be null.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class QueryStaffListCondition {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 员工id集合
     */
    private List<Long> staffIds;

    /**
     * 页数
     */
    private Integer pageNo;

    /**
     * 每页大小
     */
    private Integer pageSize;
}
