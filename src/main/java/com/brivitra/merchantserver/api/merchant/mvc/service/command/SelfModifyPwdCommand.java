/*
 * Carries a user id with old and new password strings; @Data names accessors after fields as
 * spelled, so getNewPassowrd.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.Data;

@Data
public class SelfModifyPwdCommand {

    private Long userId;

    private String oldPassword;

    private String newPassowrd;
}
