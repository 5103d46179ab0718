/*
 * Empty user condition class that shares its name with the staff-package TestCondition.
 */
package com.brivitra.merchantserver.api.user.mvc.service.condition;

public class TestCondition {
}
