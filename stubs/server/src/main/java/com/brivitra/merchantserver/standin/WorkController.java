package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.merchant.mvc.service.WorkService;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.WorkStatusCommand.StatusEnum;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.exception.MerException;
import com.brivitra.microservice.common.*;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stand-in of the merchant-server's WorkService: the staff's work records in memory.
 */
@RestController
public class WorkController implements WorkService {

    private final Map<Long, WorkRecordDetailDTO> records = new ConcurrentSkipListMap<>();

    private final AtomicLong ids = new AtomicLong();

    private final StaffController staff;

    public WorkController(StaffController staff) {
        this.staff = staff;
    }

    private Optional<WorkRecordDetailDTO> openRecord(Long staffId) {
        return records.values().stream().filter(r -> r.getStaffId().equals(staffId) && r.getEndDate() == null).findFirst();
    }

    private List<WorkRecordDetailDTO> ofMerchant(Long merchantId) {
        return records.values().stream()
                .filter(r -> staff.staff(r.getStaffId()).getMerchantId().equals(merchantId)).collect(Collectors.toList());
    }

    public Result<WorkRecordDetailDTO> modifyWorkStatus(WorkStatusCondition condition) {
        StaffDTO one = staff.staff(condition.getStaffId());
        if (StatusEnum.TOWORK.value.equals(condition.getStatus())) {
            WorkRecordDetailDTO record = new WorkRecordDetailDTO(ids.incrementAndGet(), one.getId(), one.getRealname(), new Date(), null);
            records.put(record.getWorkRecordId(), record);
            return Result.success(record);
        }
        WorkRecordDetailDTO record = openRecord(one.getId())
                .orElseThrow(() -> new MerException("WORK_NOT_STARTED", "staff " + one.getId() + " is not at work"));
        record.setEndDate(new Date());
        return Result.success(record);
    }

    public Result<List<WorkUserDTO>> getWorkUserList(WorkStatusCondition condition) {
        return Result.success(staff.ofMerchant(condition.getMerchantId()).stream()
                .map(s -> new WorkUserDTO(s.getId(), s.getRealname(),
                        (openRecord(s.getId()).isPresent() ? StatusEnum.TOWORK : StatusEnum.OFFWORK).value))
                .collect(Collectors.toList()));
    }

    public Result<PageResponse<WorkRecordDetailDTO>> workRecordList(WorkRecordCondition condition) {
        List<WorkRecordDetailDTO> list = ofMerchant(condition.getMerchantId()).stream()
                .filter(r -> condition.getStaffId() == null || r.getStaffId().equals(condition.getStaffId()))
                .collect(Collectors.toList());
        return Result.success(MerchantServerStandIn.page(list, condition.getPageNo(), condition.getPageSize()));
    }

    public Result<WorkRecordDetailDTO> workRecordDetail(Long merchantId, Long workRecordId) {
        return Result.success(ofMerchant(merchantId).stream().filter(r -> r.getWorkRecordId().equals(workRecordId)).findFirst()
                .orElseThrow(() -> new MerException("WORK_RECORD_NOT_FOUND", "no work record " + workRecordId)));
    }
}
