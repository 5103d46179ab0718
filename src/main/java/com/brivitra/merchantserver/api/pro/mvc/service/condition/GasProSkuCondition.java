/*
 * Lombok data holder with seven nullable fields, each commented in place; only the no-args
 * constructor exists, so callers fill it through setters.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.condition;

import lombok.Data;

@Data
public class GasProSkuCondition {

    //规格id
    private Long cardSpecId;

    //商户id
    private Long merchantId;

    //商户号
    private String merNum;

    //分类id
    private Long proCategoryId;

    //分类名
    private String proCategoryName;

    //规格名称
    private String name;

    //状态
    private Integer status;

}
