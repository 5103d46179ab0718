/*
 * Merchant-module error that passes its code and message unchanged to the BaseException
 * constructor.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.exception;

import com.brivitra.commons.exception.BaseException;

public class MerException extends BaseException {

    public MerException(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
