package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.merchant.mvc.service.MenuService;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.MenuDTO;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;

/**
 * Stand-in of the merchant-server's MenuService: no endpoint writes menus, so every stored staff is
 * granted this small table.
 */
@RestController
public class MenuController implements MenuService {

    static final List<MenuDTO> MENUS = Arrays.asList(new MenuDTO(1L, "员工管理", "/staff"), new MenuDTO(2L, "商品管理", "/pro"));

    private final StaffController staff;

    public MenuController(StaffController staff) {
        this.staff = staff;
    }

    public Result<List<MenuDTO>> findByUserid(Long userId) {
        staff.staff(userId);
        return Result.success(MENUS);
    }
}
