/*
 * Creates a merchant from a merchant number and a name; MerService.saveInfo returns the stored
 * merchant with its assigned id.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SaveMerCommand {

    /**
     * 商户号
     */
    private String merNum;

    /**
     * 商户名称
     */
    private String merName;
}
