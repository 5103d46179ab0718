/*
 * Declares role lookups under /mer-srv/role that return Result-wrapped RoleDTO lists, either for
 * one user or for one merchant.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service;

import com.brivitra.merchantserver.api.merchant.mvc.service.dto.RoleDTO;
import com.brivitra.microservice.common.Result;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * (Role)表服务接口
 *
 */
@RequestMapping("/mer-srv/role")
public interface RoleService {


    @GetMapping("/find-by-userid/{userid}")
    Result<List<RoleDTO>> findByUserid(@PathVariable("userid") Long userId);

    /**
     * The URL uses the short segment find-by-mid, while the bound path variable is named
     * merchantId, so merchant 3 maps to /mer-srv/role/find-by-mid/3.
     */
    @GetMapping("/find-by-mid/{merchantId}")
    Result<List<RoleDTO>> findByMerchantId(@PathVariable("merchantId") Long merchantId);

}
