/*
 * Lombok data holder; the all-args constructor takes proId then proSkuId, so swapping the two Long
 * arguments still compiles.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.condition;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ProNameCondition {

    private Long proId;

    private Long proSkuId;
}
