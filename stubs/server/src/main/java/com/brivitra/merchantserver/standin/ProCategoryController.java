package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.pro.mvc.service.ProCategoryService;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.ProCategoryCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.*;
import com.brivitra.merchantserver.api.pro.mvc.service.exception.ProException;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stand-in of the merchant-server's ProCategoryService: each merchant gets the categories named in
 * this small table, kept in memory.
 */
@RestController
public class ProCategoryController implements ProCategoryService {

    static final List<String> NAMES = Arrays.asList("汽油", "柴油", "便利店");

    private final Map<Long, ProCategoryDTO> categories = new ConcurrentSkipListMap<>();

    private final AtomicLong ids = new AtomicLong();

    private final MerController mer;

    public ProCategoryController(MerController mer) {
        this.mer = mer;
    }

    ProCategoryDTO category(Long id) {
        return Optional.ofNullable(categories.get(id)).orElseThrow(() -> new ProException("CATEGORY_NOT_FOUND", "no category " + id));
    }

    public Result<List<ProCategoryInfoDTO>> bcrmCreateProCategory(String merNum) {
        mer.merchant(merNum);
        List<ProCategoryInfoDTO> created = new ArrayList<>();
        for (String name : NAMES) {
            ProCategoryDTO category = new ProCategoryDTO(ids.incrementAndGet(), merNum, name);
            categories.put(category.getId(), category);
            created.add(new ProCategoryInfoDTO(category.getId(), name));
        }
        return Result.success(created);
    }

    public Result<List<ProCategoryDTO>> findProCategoryList(ProCategoryCondition condition) {
        return Result.success(categories.values().stream()
                .filter(c -> condition.getMerNum() == null || c.getMerNum().equals(condition.getMerNum()))
                .filter(c -> condition.getProCategoryId() == null || c.getId().equals(condition.getProCategoryId()))
                .collect(Collectors.toList()));
    }
}
