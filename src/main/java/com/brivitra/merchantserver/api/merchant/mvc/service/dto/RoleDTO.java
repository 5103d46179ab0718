/*
 * A role owned by a merchant; RoleService lists roles for each merchant or for each staff user.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RoleDTO {

    /**
     * 角色id
     */
    private Long id;

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 角色名称
     */
    private String name;
}
