/*
 * Declares the HTTP contract for merchant applications under /mer-srv/mer-app: two lookups that
 * return an application DTO wrapped in Result, and a save that accepts a command.
 */
package com.brivitra.merchantserver.api.merchant.mvc.service;

import com.brivitra.merchantserver.api.merchant.mvc.service.command.SaveMerApplicationCommand;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.GetMerApplicationCondition;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.MerApplicationDTO;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/mer-srv/mer-app")
public interface MerApplicationService {


    /**
     * The lookup condition is bound from the request body, so callers must send a JSON body with
     * this GET.
     */
    @GetMapping("/get")
    Result<MerApplicationDTO> get(@RequestBody GetMerApplicationCondition condition);

    /**
     * Overloads get, taking the application id from the final path segment.
     */
    @GetMapping("/get/{appid}")
    Result<MerApplicationDTO> get(@PathVariable("appid") String appid);

    @PostMapping("/save")
    Result save(@RequestBody SaveMerApplicationCommand command);


}
