/*
 * Declares the merchant endpoints under /mer-srv/merchant. Two GET lookups return MerInfoDTO, one
 * by numeric merchant id and one by merchant number string. Two POST endpoints read JSON command
 * bodies to modify or save merchant info.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service;

import com.brivitra.merchantserver.api.merchant.mvc.service.command.ModifyMerCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.SaveMerCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.MerInfoDTO;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/mer-srv/merchant")
public interface MerService {

    @GetMapping("/get-info/{merchantId}")
    Result<MerInfoDTO> getInfo(@PathVariable("merchantId") Long merchantId);

    @GetMapping("/get-info-by-mer-num/{merNum}")
    Result<MerInfoDTO> getInfoByMerNum(@PathVariable("merNum") String merNum);

    /**
     * Unlike saveInfo, this method returns a raw Result, so no payload type is declared for the
     * modification response.
     */
    @PostMapping("/modify-info")
    Result modifyInfo(@RequestBody ModifyMerCommand command);

    @PostMapping("/save-info")
    Result<MerInfoDTO> saveInfo(@RequestBody SaveMerCommand command);

}
