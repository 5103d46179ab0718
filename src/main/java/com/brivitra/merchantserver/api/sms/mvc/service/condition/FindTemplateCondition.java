/*
 * Pages SMS templates, counting pages from 1: page 2 of size 2 over three templates holds only the
 * third.
 */
package com.brivitra.merchantserver.api.sms.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FindTemplateCondition {

    /**
     * 页数
     */
    private Integer pageNo;

    /**
     * 每页大小
     */
    private Integer pageSize;
}
