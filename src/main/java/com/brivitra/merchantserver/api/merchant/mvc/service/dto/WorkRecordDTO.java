package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.Data;

import java.util.Date;

/**
 * 员工考勤信息
 */
@Data
public class WorkRecordDTO {

    /**
     * 考勤id
     */
    private Long workRecordId;

    /**
     * 员工id
     */
    private Long staffId;

    /**
     * 员工姓名
     */
    private String realname;

    /**
     * 上班
     */
    private Date on;

    /**
     * 下班
     */
    private Date off;
}
