/*
 * Declares the staff endpoints under /mer-srv/staff. The paged list, the lookup by ids, by staff
 * id and by mobile, and the QR-code staff lookup use GET. Save, modify, self-modify, password
 * change, logout and enable use POST. Three of the GET methods (queryList, findByIds and
 * merGetStaff) take their filter as a request body rather than as path or query parameters, so
 * callers must send a JSON body with those GETs.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service;

import com.brivitra.merchantserver.api.merchant.mvc.service.command.ModifyStaffCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.SaveStaffCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.SelfModifyPwdCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.SelfUpdateStaffCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.QueryQrcodeStaffCondition;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.QueryStaffListCondition;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.StaffDTO;
import com.brivitra.microservice.common.PageResponse;
import com.brivitra.microservice.common.Result;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/mer-srv/staff")
public interface StaffService {


    /**
     * Wraps the matching staff in a PageResponse, whereas findByIds takes the same condition type
     * but returns a plain list.
     */
    @GetMapping("/query-list")
    Result<PageResponse<StaffDTO>> queryList(@RequestBody QueryStaffListCondition queryStaffListCondition);

    @GetMapping("/find-by-ids")
    Result<List<StaffDTO>> findByIds(@RequestBody QueryStaffListCondition queryStaffListCondition);

    @GetMapping("/get-info/{staffId}")
    Result<StaffDTO> getInfo(@PathVariable("staffId") Long staffId);

    @PostMapping("/save")
    Result save(@RequestBody SaveStaffCommand command);

    @PostMapping("/modify")
    Result modify(@RequestBody ModifyStaffCommand command);

    /**
     * Self-modify and self-modify-pwd each take their own command type, separate from the
     * ModifyStaffCommand that modify uses.
     */
    @PostMapping("/self-modify")
    Result selfModify(@RequestBody SelfUpdateStaffCommand command);

    @PostMapping("/self-modify-pwd")
    Result selfModifyPwd(@RequestBody SelfModifyPwdCommand command);

    /**
     * Logout and enable identify the staff only by the id in the path and take no request body.
     */
    @PostMapping("/logout/{staffId}")
    Result logout(@PathVariable("staffId") Long staffId);

    @PostMapping("/enable/{staffId}")
    Result enable(@PathVariable("staffId") Long staffId);

    @GetMapping("/find-mobile/{mobile}")
    Result<StaffDTO> findByMobile(@PathVariable("mobile") String mobile);

    @GetMapping("/mer-get-staff")
    Result<List<StaffDTO>> merGetStaff(@RequestBody QueryQrcodeStaffCondition condition);
}
