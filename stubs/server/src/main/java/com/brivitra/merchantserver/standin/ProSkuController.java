package com.brivitra.merchantserver.standin;

import com.brivitra.merchantserver.api.pro.mvc.service.ProSkuService;
import com.brivitra.merchantserver.api.pro.mvc.service.command.*;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.*;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.*;
import com.brivitra.merchantserver.api.pro.mvc.service.exception.ProException;
import com.brivitra.microservice.common.Result;

import org.springframework.web.bind.annotation.RestController;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in of the merchant-server's ProSkuService (GasProSkuService is an older view of the same
 * routes): SKUs in memory, as saved, with the ids of the disabled ones.
 */
@RestController
public class ProSkuController implements ProSkuService {

    static final int DISABLED = 0;

    static final int ENABLED = 1;

    static final int CALC_ADD = 1;

    private final Map<Long, CreateGasProSkuCommand> skus = new ConcurrentSkipListMap<>();

    private final Set<Long> disabled = ConcurrentHashMap.newKeySet();

    private final AtomicLong ids = new AtomicLong();

    private final ProController pro;

    private final ProCategoryController categories;

    public ProSkuController(ProController pro, ProCategoryController categories) {
        this.pro = pro;
        this.categories = categories;
    }

    private CreateGasProSkuCommand sku(Long id) {
        return Optional.ofNullable(skus.get(id)).orElseThrow(() -> new ProException("SKU_NOT_FOUND", "no sku " + id));
    }

    private int status(Long id) {
        return disabled.contains(id) ? DISABLED : ENABLED;
    }

    private GasProSkuDTO dto(CreateGasProSkuCommand sku) {
        GasProSkuDTO dto = new GasProSkuDTO();
        dto.setId(sku.getId());
        dto.setSkuName(sku.getSkuName());
        dto.setProId(sku.getProId());
        dto.setProName(pro.product(sku.getProId()).getProName());
        dto.setPrice(sku.getPrice());
        dto.setCount(sku.getCount());
        return dto;
    }

    private List<GasProSkuDTO> dtos(Stream<CreateGasProSkuCommand> found) {
        return found.map(this::dto).collect(Collectors.toList());
    }

    private Stream<CreateGasProSkuCommand> known(Collection<Long> ids) {
        return ids.stream().map(skus::get).filter(Objects::nonNull);
    }

    private Stream<CreateGasProSkuCommand> matching(GasProSkuCondition c) {
        return skus.values().stream()
                .filter(s -> c.getCardSpecId() == null || c.getCardSpecId().equals(s.getCardSpecId()))
                .filter(s -> c.getMerchantId() == null || c.getMerchantId().equals(s.getMerchantId()))
                .filter(s -> c.getMerNum() == null || c.getMerNum().equals(pro.product(s.getProId()).getMerNum()))
                .filter(s -> c.getProCategoryId() == null || c.getProCategoryId().equals(pro.product(s.getProId()).getProCategoryId()))
                .filter(s -> c.getProCategoryName() == null
                        || c.getProCategoryName().equals(categories.category(pro.product(s.getProId()).getProCategoryId()).getName()))
                .filter(s -> c.getName() == null || s.getSkuName().contains(c.getName()))
                .filter(s -> c.getStatus() == null || c.getStatus() == status(s.getId()));
    }

    public Result<List<GasProSkuDTO>> findGasProSku(GasProSkuCondition condition) {
        return Result.success(dtos(matching(condition)));
    }

    /**
     * The SKUs that match and belong to a spec card.
     */
    public Result<List<GasProSkuDTO>> findGasProSkuByCardSpec(GasProSkuCondition condition) {
        return Result.success(dtos(matching(condition).filter(s -> s.getCardSpecId() != null)));
    }

    public Result<GasProSkuDTO> get(Long id) {
        return Result.success(dto(sku(id)));
    }

    public Result<List<GasProSkuDTO>> findByIds(List<Long> ids) {
        return Result.success(dtos(known(ids)));
    }

    public List<OilNameDTO> findNameList(List<Long> ids) {
        return known(ids).map(s -> new OilNameDTO(s.getId(), s.getSkuName())).collect(Collectors.toList());
    }

    public Result del(Long id) {
        skus.remove(sku(id).getId());
        return Result.success(null);
    }

    public Result disable(Long id) {
        disabled.add(sku(id).getId());
        return Result.success(null);
    }

    /**
     * calcType CALC_ADD adds opNum to the SKU's count; any other calcType takes it off.
     */
    public Result adjustInventory(ProSkuInventoryCommand command) {
        CreateGasProSkuCommand sku = sku(command.getId());
        sku.setCount(sku.getCount() + (command.getCalcType() == CALC_ADD ? 1 : -1) * command.getOpNum());
        return Result.success(sku.getCount());
    }

    public Result<Long> saveModify(CreateGasProSkuCommand command) {
        pro.product(command.getProId());
        if (command.getId() == null) {
            command.setId(ids.incrementAndGet());
        } else {
            sku(command.getId());
        }
        skus.put(command.getId(), command);
        return Result.success(command.getId());
    }

    /**
     * No endpoint writes member cards: a card is taken to hold the SKUs whose cardSpecId is its id.
     */
    public Result<List<GasProSkuDTO>> findGasProSkuByMbrCardId(Long cardId) {
        return Result.success(dtos(skus.values().stream().filter(s -> cardId.equals(s.getCardSpecId()))));
    }

    /**
     * No endpoint writes coupons: a coupon is taken to be for the one SKU whose id it carries.
     */
    public Result<List<GasProSkuDTO>> findSkuByCouponId(Long couponId) {
        return Result.success(dtos(known(Collections.singletonList(couponId))));
    }

    /**
     * As findSkuByCouponId, for several coupons.
     */
    public List<GasProSkuNameDTO> findSkuNamesByCouponIds(List<Long> couponIds) {
        return known(couponIds).map(s -> {
            GasProSkuNameDTO name = new GasProSkuNameDTO();
            name.setSkuId(s.getId());
            name.setSkuName(s.getSkuName());
            name.setCouponId(s.getId());
            return name;
        }).collect(Collectors.toList());
    }

    public Result<List<ProCategoryDTO>> findProCategoryList(ProCategoryCondition condition) {
        return categories.findProCategoryList(condition);
    }

    public List<SimpleGasProSkuDTO> findByMerchantId(Long merchantId) {
        return skus.values().stream().filter(s -> s.getMerchantId().equals(merchantId))
                .map(s -> new SimpleGasProSkuDTO(s.getId(), s.getSkuName())).collect(Collectors.toList());
    }

    public Result modifyTodayOilPrice(List<GasProSkuDTO> prices) {
        prices.forEach(p -> sku(p.getId()).setPrice(p.getPrice()));
        return Result.success(null);
    }

    /**
     * As findSkuByCouponId, for several coupons.
     */
    public List<GasProSkuDTO> findSkuAndProIdByCouponIds(List<Long> couponIds) {
        return dtos(known(couponIds));
    }

    public List<GasProSkuDTO> findSkusBySpec(FindSkuBySpecCondition condition) {
        return dtos(skus.values().stream().filter(s -> s.getMerchantId().equals(condition.getMerchantId())
                && condition.getCardSpecIds().contains(s.getCardSpecId())));
    }

    public Set<Long> getSpecByOil(List<Long> oilIds) {
        return known(oilIds).map(CreateGasProSkuCommand::getCardSpecId).filter(Objects::nonNull).collect(Collectors.toSet());
    }

    public List<Long> findLikeList(ProSkuLikeCondition condition) {
        return skus.values().stream()
                .filter(s -> s.getMerchantId().equals(condition.getMerchantId()) && s.getSkuName().contains(condition.getLikeName()))
                .map(CreateGasProSkuCommand::getId).limit(condition.getRowLimit()).collect(Collectors.toList());
    }

    public BaseProSkuDTO getValid(Long proSkuId) {
        CreateGasProSkuCommand sku = skus.get(proSkuId);
        return sku == null || status(proSkuId) != ENABLED ? null : new BaseProSkuDTO(sku.getId(), sku.getSkuName(), sku.getPrice(), ENABLED);
    }
}
