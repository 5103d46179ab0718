/*
 * Reports the outcome of an SMS send, built through one of three single-argument shortcut
 * constructors or Lombok's all-args and no-args constructors.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

/**
 * 短信发送 结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SmsSendResultDTO {

    private Boolean success;
    private String errMsg;
    private Map<String, Long> dataMap;

    /**
     * An error message alone always marks the result failed; dataMap stays null.
     */
    public SmsSendResultDTO(String errMsg) {
        this.success = false;
        this.errMsg = errMsg;
    }

    public SmsSendResultDTO(Boolean success) {
        this.success = success;
    }

    /**
     * Supplying a data map always marks success; errMsg stays null.
     */
    public SmsSendResultDTO(Map<String, Long> dataMap) {
        this.success = true;
        this.dataMap = dataMap;
    }
}
