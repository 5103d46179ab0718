/*
 * Declares the HTTP contract for product categories under /mer/pro-category, not the /mer-srv
 * prefix the other services here use. A POST builds categories for a merchant, and a GET lists
 * categories that match a JSON condition body.
 */
package com.brivitra.merchantserver.api.pro.mvc.service;

import com.brivitra.merchantserver.api.pro.mvc.service.condition.ProCategoryCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.ProCategoryDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.ProCategoryInfoDTO;
import com.brivitra.microservice.common.Result;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/mer/pro-category")
public interface ProCategoryService {

    /**
     * Only the merchant number in the path is read; there is no request body.
     */
    @PostMapping("/save/{merNum}")
    Result<List<ProCategoryInfoDTO>> bcrmCreateProCategory(@PathVariable("merNum") String merNum);

    @GetMapping("/find-pro-category-list")
    Result<List<ProCategoryDTO>> findProCategoryList(@RequestBody ProCategoryCondition condition);
}
