package com.brivitra.commons.exception;

import lombok.Getter;

/**
 * Stand-in for the maker's shared library class of the same name (not published): a business
 * error with a code and a message.
 */
@Getter
public class BaseException extends RuntimeException {

    /**
     * 错误码
     */
    private final String errCode;

    /**
     * 错误信息
     */
    private final String errMessage;

    public BaseException(String errCode, String errMessage) {
        super(errMessage);
        this.errCode = errCode;
        this.errMessage = errMessage;
    }
}
