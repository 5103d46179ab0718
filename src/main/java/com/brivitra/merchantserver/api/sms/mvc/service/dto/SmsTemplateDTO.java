/*
 * An SMS template's id, name and text, as SmsManageService returns it, either alone by id or in
 * pages.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SmsTemplateDTO {

    /**
     * 模板id
     */
    private Long id;

    /**
     * 模板名称
     */
    private String name;

    /**
     * 模板内容
     */
    private String content;
}
