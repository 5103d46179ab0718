package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.merchant.mvc.service.RoleService;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.RoleDTO;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;

/**
 * Stand-in of the merchant-server's RoleService: no endpoint writes roles, so each stored merchant
 * has the roles of this small table, and each of its staff is granted them.
 */
@RestController
public class RoleController implements RoleService {

    private final MerController mer;

    private final StaffController staff;

    public RoleController(MerController mer, StaffController staff) {
        this.mer = mer;
        this.staff = staff;
    }

    public Result<List<RoleDTO>> findByUserid(Long userId) {
        return findByMerchantId(staff.staff(userId).getMerchantId());
    }

    public Result<List<RoleDTO>> findByMerchantId(Long merchantId) {
        mer.merchant(merchantId);
        return Result.success(Arrays.asList(new RoleDTO(1L, merchantId, "店长"), new RoleDTO(2L, merchantId, "收银员")));
    }
}
