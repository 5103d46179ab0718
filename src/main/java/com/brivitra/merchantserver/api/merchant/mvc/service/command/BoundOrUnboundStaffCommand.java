/*
 * Plain data holder for a staff id and an open id; Lombok @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.Data;

@Data
public class BoundOrUnboundStaffCommand {

    /**
     * 员工id
     */
    private Long staffId;

    /**
     * 绑定的openId
     */
    private String ajyOpenId;

}
