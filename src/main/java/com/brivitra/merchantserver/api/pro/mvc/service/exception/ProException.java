/*
 * Exception for the pro service that passes an error code and message unchanged to BaseException.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.exception;

import com.brivitra.commons.exception.BaseException;

public class ProException extends BaseException {
    public ProException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
