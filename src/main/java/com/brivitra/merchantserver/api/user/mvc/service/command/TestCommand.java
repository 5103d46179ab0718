/*
 * Empty user command class that shares its name with the staff-package TestCommand.
 */
package com.brivitra.merchantserver.api.user.mvc.service.command;

public class TestCommand {
}
