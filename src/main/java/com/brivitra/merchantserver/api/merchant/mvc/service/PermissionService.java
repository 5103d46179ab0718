/*
 * Declares one GET endpoint under /mer-srv/permission that returns a Result-wrapped list of
 * PermissionDTO for a user.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service;

import com.brivitra.merchantserver.api.merchant.mvc.service.dto.PermissionDTO;
import com.brivitra.microservice.common.Result;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * (Permission)表服务接口
 *
 */
@RequestMapping("/mer-srv/permission")
public interface PermissionService {


    /**
     * The full path joins the type-level prefix with this mapping, so userId 7 maps to
     * /mer-srv/permission/find-by-userid/7.
     */
    @GetMapping("/find-by-userid/{userid}")
    Result<List<PermissionDTO>> findByUserid(@PathVariable("userid") Long userId);

}
