/*
 * Empty staff DTO class that shares its name with the user-package TestDTO.
 */
package com.brivitra.merchantserver.api.staff.mvc.service.dto;

public class TestDTO {
}
