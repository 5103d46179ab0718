/*
 * Empty staff command class that shares its name with the user-package TestCommand.
 */
package com.brivitra.merchantserver.api.staff.mvc.service.command;

public class TestCommand {
}
