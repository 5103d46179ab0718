/*
 * One menu entry, with id, name and url, returned in lists by MenuService.findByUserid for a staff
 * member.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MenuDTO {

    /**
     * 菜单id
     */
    private Long id;

    /**
     * 菜单名称
     */
    private String name;

    /**
     * 菜单地址
     */
    private String url;
}
