/*
 * Lombok data holder; the all-args constructor order is merchantId, likeName, type, rowLimit, and
 * every field may be null.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class ProSkuLikeCondition {

    private Long merchantId;

    private String likeName;

    private Integer type;

    private Integer rowLimit;

}
