/*
 * Lombok-built data holder; the all-args constructor takes id, opNum, count, calcType in that
 * order, and all four are nullable wrappers.
 */
package com.brivitra.merchantserver.api.pro.mvc.service.command;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProSkuInventoryCommand {

    private Long id;

    private Integer opNum;

    private Integer count;

    private Integer calcType;


}
