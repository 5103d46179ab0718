/*
 * A permission's id and name, listed for each staff member by PermissionService.findByUserid.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PermissionDTO {

    /**
     * 权限id
     */
    private Long id;

    /**
     * 权限名称
     */
    private String name;
}
