/*
 * Lombok data holder pairing a merchantId with a Set of cardSpecIds, so duplicate ids collapse.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.condition;

import lombok.Data;

import java.util.Set;

@Data
public class FindSkuBySpecCondition {

    private Long merchantId;

    private Set<Long> cardSpecIds;
}
