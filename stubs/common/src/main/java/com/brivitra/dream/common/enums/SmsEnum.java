package com.brivitra.dream.common.enums;

/**
 * Stand-in for the maker's shared library enum of the same name (not published): the kinds of SMS,
 * here only the one this jar names.
 */
public enum SmsEnum {
    FESTIVAL_NATIONAL_DAY
}
