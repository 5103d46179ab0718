/*
 * Declares the HTTP contract for staff attendance: switching a staff member on or off work,
 * listing staff, paging attendance records and reading one record. Every response is wrapped in
 * Result, and the record list is also wrapped in PageResponse. The status change returns the same
 * WorkRecordDetailDTO shape as the detail lookup. The two list endpoints are GET mappings that
 * still read their condition from the request body, while the detail lookup takes merchantId and
 * workRecordId as required query parameters.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service;

import com.brivitra.merchantserver.api.merchant.mvc.service.condition.WorkRecordCondition;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.WorkStatusCondition;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.WorkRecordDetailDTO;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.WorkUserDTO;
import com.brivitra.microservice.common.PageResponse;
import com.brivitra.microservice.common.Result;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Each method path is joined to this prefix, for example /mer-srv/work/modify-status.
 */
@RequestMapping("/mer-srv/work")
public interface WorkService {

    /**
     * 修改员工上下班状态
     * @param condition 操作员工状态
     * @return 员工考勤记录
     */
    @PostMapping(value = "/modify-status")
    Result<WorkRecordDetailDTO> modifyWorkStatus(@RequestBody WorkStatusCondition condition);

    /**
     * 获取员工信息
     * @param condition 根据操作员信息查员工
     * @return 员工信息
     */
    @GetMapping(value = "/find-list")
    Result<List<WorkUserDTO>> getWorkUserList(@RequestBody WorkStatusCondition condition);

    /**
     * 员工考勤记录列表
     * @param condition 记录信息查询
     * @return 员工考勤信息
     */
    @GetMapping(value = "/work-record-list")
    Result<PageResponse<WorkRecordDetailDTO>> workRecordList(@RequestBody WorkRecordCondition condition);

    /**
     * 员工考勤详情
     * @param merchantId 商户id
     * @param workRecordId 考勤id
     * @return 员工考勤详情
     */
    @GetMapping(value = "/work-record-detail")
    Result<WorkRecordDetailDTO> workRecordDetail(@RequestParam("merchantId") Long merchantId,
                                                 @RequestParam("workRecordId") Long workRecordId);

}
