package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.pro.mvc.service.ProSkuImageService;
import com.brivitra.merchantserver.api.pro.mvc.service.command.CreateProSkuImageCommand;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.ProSkuImageDTO;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stand-in of the merchant-server's ProSkuImageService: each SKU's images in memory.
 */
@RestController
public class ProSkuImageController implements ProSkuImageService {

    private final Map<Long, List<ProSkuImageDTO>> images = new ConcurrentSkipListMap<>();

    private final AtomicLong ids = new AtomicLong();

    private final ProSkuController skus;

    public ProSkuImageController(ProSkuController skus) {
        this.skus = skus;
    }

    public Result<List<ProSkuImageDTO>> findProSkuImageBySkuId(Long skuId) {
        return Result.success(images.getOrDefault(skuId, Collections.emptyList()));
    }

    public Result<Map<Long, List<ProSkuImageDTO>>> findProSkuImageBySkuIds(List<Long> skuIds) {
        return Result.success(skuIds.stream().filter(images::containsKey).collect(Collectors.toMap(id -> id, images::get)));
    }

    public Result delBySkuId(Long skuId) {
        images.remove(skuId);
        return Result.success(null);
    }

    public Result saveModify(CreateProSkuImageCommand command) {
        skus.get(command.getSkuId());
        images.put(command.getSkuId(), command.getImageUrls().stream()
                .map(url -> new ProSkuImageDTO(ids.incrementAndGet(), command.getSkuId(), url)).collect(Collectors.toList()));
        return Result.success(null);
    }
}
