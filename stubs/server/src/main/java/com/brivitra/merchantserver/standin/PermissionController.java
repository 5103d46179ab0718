package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.merchant.mvc.service.PermissionService;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.PermissionDTO;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;

/**
 * Stand-in of the merchant-server's PermissionService: no endpoint writes permissions, so every
 * stored staff is granted this small table.
 */
@RestController
public class PermissionController implements PermissionService {

    static final List<PermissionDTO> PERMISSIONS = Arrays.asList(new PermissionDTO(1L, "staff:edit"), new PermissionDTO(2L, "pro:edit"));

    private final StaffController staff;

    public PermissionController(StaffController staff) {
        this.staff = staff;
    }

    public Result<List<PermissionDTO>> findByUserid(Long userId) {
        staff.staff(userId);
        return Result.success(PERMISSIONS);
    }
}
