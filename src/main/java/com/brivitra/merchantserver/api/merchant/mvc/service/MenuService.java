/*
 * Declares the menu lookup contract, which is one GET endpoint mapped under /mer-srv/menu.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service;

import com.brivitra.merchantserver.api.merchant.mvc.service.dto.MenuDTO;
import com.brivitra.microservice.common.Result;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * (Menu)表服务接口
 *
 */
@RequestMapping("/mer-srv/menu")
public interface MenuService {


    /**
     * The path segment binds to userId through the explicit name userid, so
     * /mer-srv/menu/find-by-userid/42 passes 42 as the user id.
     */
    @GetMapping("/find-by-userid/{userid}")
    Result<List<MenuDTO>> findByUserid(@PathVariable("userid") Long userId);


}
