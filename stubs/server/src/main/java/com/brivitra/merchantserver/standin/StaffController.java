package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.merchant.mvc.service.StaffService;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.StaffDTO;
import com.brivitra.merchantserver.api.merchant.mvc.service.exception.MerException;
import com.brivitra.microservice.common.*;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stand-in of the merchant-server's StaffService: staff and their passwords in memory.
 */
@RestController
public class StaffController implements StaffService {

    static final int LOGGED_OUT = 0;

    static final int ENABLED = 1;

    private final Map<Long, StaffDTO> staff = new ConcurrentSkipListMap<>();

    private final Map<Long, String> passwords = new ConcurrentSkipListMap<>();

    private final AtomicLong ids = new AtomicLong();

    private final MerController mer;

    public StaffController(MerController mer) {
        this.mer = mer;
    }

    StaffDTO staff(Long staffId) {
        return Optional.ofNullable(staff.get(staffId)).orElseThrow(() -> new MerException("STAFF_NOT_FOUND", "no staff " + staffId));
    }

    StaffDTO byMobile(String mobile) {
        return staff.values().stream().filter(s -> s.getMobile().equals(mobile)).findFirst()
                .orElseThrow(() -> new MerException("STAFF_NOT_FOUND", "no staff with mobile " + mobile));
    }

    boolean passwordMatches(Long staffId, String password) {
        return passwords.get(staff(staffId).getId()).equals(password);
    }

    void setPassword(Long staffId, String password) {
        passwords.put(staff(staffId).getId(), password);
    }

    List<StaffDTO> ofMerchant(Long merchantId) {
        return staff.values().stream().filter(s -> s.getMerchantId().equals(merchantId)).collect(Collectors.toList());
    }

    public Result<PageResponse<StaffDTO>> queryList(QueryStaffListCondition condition) {
        return Result.success(MerchantServerStandIn.page(ofMerchant(condition.getMerchantId()),
                condition.getPageNo(), condition.getPageSize()));
    }

    public Result<List<StaffDTO>> findByIds(QueryStaffListCondition condition) {
        return Result.success(condition.getStaffIds().stream().map(this::staff).collect(Collectors.toList()));
    }

    public Result<StaffDTO> getInfo(Long staffId) {
        return Result.success(staff(staffId));
    }

    public Result save(SaveStaffCommand command) {
        Long merchantId = mer.merchant(command.getMerchantId()).getMerchantId();
        StaffDTO one = new StaffDTO(ids.incrementAndGet(), merchantId, command.getRealname(), command.getMobile(), ENABLED);
        staff.put(one.getId(), one);
        passwords.put(one.getId(), command.getPassword());
        return Result.success(one);
    }

    public Result modify(ModifyStaffCommand command) {
        StaffDTO one = staff(command.getStaffId());
        one.setRealname(command.getRealname());
        one.setMobile(command.getMobile());
        return Result.success(one);
    }

    public Result selfModify(SelfUpdateStaffCommand command) {
        staff(command.getUserId()).setRealname(command.getRealname());
        return Result.success(null);
    }

    public Result selfModifyPwd(SelfModifyPwdCommand command) {
        if (!passwordMatches(command.getUserId(), command.getOldPassword())) {
            throw new MerException("PWD_WRONG", "wrong password");
        }
        setPassword(command.getUserId(), command.getNewPassowrd());
        return Result.success(null);
    }

    public Result logout(Long staffId) {
        staff(staffId).setStatus(LOGGED_OUT);
        return Result.success(null);
    }

    public Result enable(Long staffId) {
        staff(staffId).setStatus(ENABLED);
        return Result.success(null);
    }

    public Result<StaffDTO> findByMobile(String mobile) {
        return Result.success(byMobile(mobile));
    }

    public Result<List<StaffDTO>> merGetStaff(QueryQrcodeStaffCondition condition) {
        return Result.success(ofMerchant(condition.getMerchantId()).stream()
                .filter(s -> s.getStatus() == ENABLED).collect(Collectors.toList()));
    }
}
