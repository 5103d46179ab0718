/*
 * A SKU id paired with the SKU name, as ProSkuService.findNameList returns them for a list of ids.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OilNameDTO {

    /**
     * sku id
     */
    private Long id;

    /**
     * 名称
     */
    private String name;
}
