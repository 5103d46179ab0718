/*
 * Carries one attendance record's ids, staff name, and start and end times; Lombok supplies
 * accessors, a builder and both constructors.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WorkRecordDetailDTO {

    private Long workRecordId;

    private Long staffId;

    private String realname;

    private Date startDate;

    private Date endDate;
}
