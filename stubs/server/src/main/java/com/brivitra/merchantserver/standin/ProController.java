package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.pro.mvc.service.ProService;
import com.brivitra.merchantserver.api.pro.mvc.service.command.*;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.*;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.*;
import com.brivitra.merchantserver.api.pro.mvc.service.exception.ProException;
import com.brivitra.microservice.common.Result;

import org.springframework.context.annotation.Lazy;
import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stand-in of the merchant-server's ProService: products in memory; init-pro-data gives each
 * category of ProCategoryController.NAMES the product of the same place in this small table.
 */
@RestController
public class ProController implements ProService {

    static final List<String> INIT_PRODUCTS = Arrays.asList("92#汽油", "0#柴油", "矿泉水");

    private final Map<Long, CreateProCommand> products = new ConcurrentSkipListMap<>();

    private final AtomicLong ids = new AtomicLong();

    private final MerController mer;

    private final ProCategoryController categories;

    private final ProSkuController skus;

    public ProController(MerController mer, ProCategoryController categories, @Lazy ProSkuController skus) {
        this.mer = mer;
        this.categories = categories;
        this.skus = skus;
    }

    CreateProCommand product(Long id) {
        return Optional.ofNullable(products.get(id)).orElseThrow(() -> new ProException("PRO_NOT_FOUND", "no product " + id));
    }

    public Result<List<GasProDTO>> findProList(GasProCondition condition) {
        return Result.success(products.values().stream()
                .filter(p -> condition.getMerNum() == null || p.getMerNum().equals(condition.getMerNum()))
                .filter(p -> condition.getProCategoryId() == null || p.getProCategoryId().equals(condition.getProCategoryId()))
                .map(p -> new GasProDTO(p.getId(), p.getProCategoryId(), p.getProName())).collect(Collectors.toList()));
    }

    public GasProNameDTO getProName(ProNameCondition condition) {
        CreateProCommand product = products.get(condition.getProId());
        List<OilNameDTO> sku = skus.findNameList(Collections.singletonList(condition.getProSkuId()));
        return product == null || sku.isEmpty() ? null : new GasProNameDTO(product.getProName(), sku.get(0).getName());
    }

    public Result<Long> saveModify(CreateProCommand command) {
        categories.category(command.getProCategoryId());
        if (command.getId() == null) {
            command.setId(ids.incrementAndGet());
        } else {
            product(command.getId());
        }
        products.put(command.getId(), command);
        return Result.success(command.getId());
    }

    public Result<Map<String, Long>> initProData(Long merchantId, String merNum) {
        mer.merchant(merchantId);
        Map<String, Long> productIds = new LinkedHashMap<>();
        List<ProCategoryInfoDTO> created = categories.bcrmCreateProCategory(merNum).getData();
        for (int i = 0; i < created.size(); i++) {
            String name = INIT_PRODUCTS.get(i);
            productIds.put(name, saveModify(new CreateProCommand(null, merNum, created.get(i).getId(), name)).getData());
        }
        return Result.success(productIds);
    }
}
