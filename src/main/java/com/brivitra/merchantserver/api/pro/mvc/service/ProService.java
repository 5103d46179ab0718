/*
 * Declares the HTTP contract for products under /mer-srv/pro. A list query and a name lookup both
 * read a JSON condition body, alongside a save-or-modify command and a per-merchant data
 * initialisation. Some responses come wrapped in Result and one comes as a bare DTO.
 */
package com.brivitra.merchantserver.api.pro.mvc.service;

import com.brivitra.merchantserver.api.pro.mvc.service.command.CreateProCommand;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.GasProCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.ProNameCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProNameDTO;
import com.brivitra.microservice.common.Result;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@RequestMapping("/mer-srv/pro")
public interface ProService {

    @GetMapping("/find-pro-list")
    Result<List<GasProDTO>> findProList(@RequestBody GasProCondition condition);

    /**
     * Returns the DTO directly rather than inside Result, so there is no error code to check.
     */
    @GetMapping("/get-pro-name")
    GasProNameDTO getProName (@RequestBody ProNameCondition condition);

    @PostMapping("/save-modify")
    Result<Long> saveModify(@RequestBody CreateProCommand command);

    /**
     * Both identifiers travel as query parameters, not in a body, and the answer maps String keys
     * to Long values.
     */
    @PostMapping("/init-pro-data")
    Result<Map<String, Long>> initProData(@RequestParam("merchantId") Long merchantId, //商户Id
                                                 @RequestParam("merNum")String merNum); //商户号
    
}
