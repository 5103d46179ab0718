/*
 * A merchant as MerService returns it; the generated equals lets tests compare a saved merchant
 * with a later lookup.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MerInfoDTO {

    /**
     * 商户ID
     */
    private Long merchantId;

    /**
     * 商户号
     */
    private String merNum;

    /**
     * 商户名称
     */
    private String merName;
}
