/*
 * Declares the HTTP contract for SKU images under /mer-srv/pro-sku-image. It covers lookup by one
 * SKU id or by a batch of ids, deletion by SKU id, and save-or-modify. Its write routes return an
 * untyped Result.
 */
package com.brivitra.merchantserver.api.pro.mvc.service;

import com.brivitra.merchantserver.api.pro.mvc.service.command.CreateProSkuImageCommand;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.ProSkuImageDTO;
import com.brivitra.microservice.common.Result;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RequestMapping("/mer-srv/pro-sku-image")
public interface ProSkuImageService {

    @RequestMapping(value = "/find-pro-sku-image-skuId/{id}", method = {RequestMethod.GET})
    Result<List<ProSkuImageDTO>> findProSkuImageBySkuId(@PathVariable("id") Long skuId);


    /**
     * The batch form takes the ids in the body and answers with a map from Long keys to image
     * lists instead of one flat list.
     */
    @RequestMapping(value = "/find-pro-sku-image-ids", method = {RequestMethod.GET})
    Result<Map<Long, List<ProSkuImageDTO>>> findProSkuImageBySkuIds(@RequestBody List<Long> skuIds);

    /**
     * 删除商品图片
     */
    @PostMapping("/del-skuId/{id}")
    Result delBySkuId(@PathVariable("id") Long skuId);

    @PostMapping("/save-modify")
    Result saveModify(@RequestBody CreateProSkuImageCommand command);

}
