/*
 * Lombok data holder of a category id and merchant number, both nullable.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.condition;

import lombok.Data;

@Data
public class GasProCondition {

    private Long proCategoryId;

    private String merNum;

}
