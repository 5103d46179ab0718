/*
 * Empty staff condition class that shares its name with the user-package TestCondition.
 */
package com.brivitra.merchantserver.api.staff.mvc.service.condition;

public class TestCondition {
}
