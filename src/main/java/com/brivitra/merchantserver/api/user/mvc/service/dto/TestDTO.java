/*
 * Empty user DTO class that shares its name with the staff-package TestDTO.
 */
package com.brivitra.merchantserver.api.user.mvc.service.dto;

public class TestDTO {
}
