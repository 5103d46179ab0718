package com.brivitra.merchantserver.api;

import com.brivitra.merchantserver.api.merchant.mvc.service.dto.MerInfoDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.*;
import com.brivitra.merchantserver.api.pro.mvc.service.command.*;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.*;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.*;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.*;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class ProJobsTest extends StandInTest {

    Long sku(MerInfoDTO merchant, Long proId, String name, Long cardSpecId) {
        return client(ProSkuService.class).saveModify(new CreateGasProSkuCommand(null, merchant.getMerchantId(), proId, name,
                new BigDecimal("7.50"), 10, cardSpecId)).getData();
    }

    @Test
    void proCategoryService() {
        ProCategoryService categories = client(ProCategoryService.class);
        String merNum = merchant().getMerNum();
        List<ProCategoryInfoDTO> created = categories.bcrmCreateProCategory(merNum).getData();
        assertEquals(3, created.size());
        ProCategoryCondition condition = new ProCategoryCondition();
        condition.setMerNum(merNum);
        assertEquals(3, categories.findProCategoryList(condition).getData().size());
        condition.setProCategoryId(created.get(1).getId());
        assertEquals(created.get(1).getName(), categories.findProCategoryList(condition).getData().get(0).getName());
        assertEquals("MER_NOT_FOUND", categories.bcrmCreateProCategory("no-such-merchant").getCode());
    }

    @Test
    void proService() {
        ProService pros = client(ProService.class);
        MerInfoDTO merchant = merchant();
        Map<String, Long> products = pros.initProData(merchant.getMerchantId(), merchant.getMerNum()).getData();
        assertEquals(3, products.size());
        GasProCondition condition = new GasProCondition();
        condition.setMerNum(merchant.getMerNum());
        List<GasProDTO> list = pros.findProList(condition).getData();
        assertEquals(new ArrayList<>(products.values()), list.stream().map(GasProDTO::getId).collect(Collectors.toList()));

        Long proId = list.get(0).getId();
        pros.saveModify(new CreateProCommand(proId, merchant.getMerNum(), list.get(0).getProCategoryId(), "95#汽油"));
        condition.setProCategoryId(list.get(0).getProCategoryId());
        assertEquals("95#汽油", pros.findProList(condition).getData().get(0).getProName());
        Long skuId = sku(merchant, proId, "95# 今日价", null);
        assertEquals(new GasProNameDTO("95#汽油", "95# 今日价"), pros.getProName(new ProNameCondition(proId, skuId)));
        assertNull(pros.getProName(new ProNameCondition(proId, -1L)));
        assertEquals("PRO_NOT_FOUND", pros.saveModify(new CreateProCommand(-1L, merchant.getMerNum(), list.get(0).getProCategoryId(), "x")).getCode());
    }

    @Test
    void proSkuService() {
        ProSkuService skus = client(ProSkuService.class);
        MerInfoDTO merchant = merchant();
        Map<String, Long> products = client(ProService.class).initProData(merchant.getMerchantId(), merchant.getMerNum()).getData();
        Long petrol = sku(merchant, products.get("92#汽油"), "92# 加油", 7L);
        Long diesel = sku(merchant, products.get("0#柴油"), "0# 加油", 8L);
        Long water = sku(merchant, products.get("矿泉水"), "矿泉水 550ml", null);
        List<Long> all = Arrays.asList(petrol, diesel, water);

        assertEquals("92#汽油", skus.get(petrol).getData().getProName());
        assertEquals(all, skus.findByIds(all).getData().stream().map(GasProSkuDTO::getId).collect(Collectors.toList()));
        assertEquals("0# 加油", skus.findNameList(Arrays.asList(diesel)).get(0).getName());
        assertEquals(3, skus.findByMerchantId(merchant.getMerchantId()).size());
        GasProSkuCondition condition = new GasProSkuCondition();
        condition.setMerchantId(merchant.getMerchantId());
        condition.setProCategoryName("柴油");
        assertEquals(diesel, skus.findGasProSku(condition).getData().get(0).getId());
        condition.setProCategoryName(null);
        assertEquals(2, skus.findGasProSkuByCardSpec(condition).getData().size());
        FindSkuBySpecCondition spec = new FindSkuBySpecCondition();
        spec.setMerchantId(merchant.getMerchantId());
        spec.setCardSpecIds(Collections.singleton(8L));
        assertEquals(diesel, skus.findSkusBySpec(spec).get(0).getId());
        assertEquals(new HashSet<>(Arrays.asList(7L, 8L)), skus.getSpecByOil(all));
        assertEquals(petrol, skus.findGasProSkuByMbrCardId(7L).getData().get(0).getId());
        assertEquals(Arrays.asList(petrol, diesel), skus.findLikeList(new ProSkuLikeCondition(merchant.getMerchantId(), "加油", null, 5)));
        assertEquals(Arrays.asList(petrol), skus.findLikeList(new ProSkuLikeCondition(merchant.getMerchantId(), "加油", null, 1)));
        assertEquals(water, skus.findSkuByCouponId(water).getData().get(0).getId());
        assertEquals(water, skus.findSkuNamesByCouponIds(Arrays.asList(water, -1L)).get(0).getCouponId());
        assertEquals(2, skus.findSkuAndProIdByCouponIds(Arrays.asList(petrol, diesel)).size());
        ProCategoryCondition categories = new ProCategoryCondition();
        categories.setMerNum(merchant.getMerNum());
        assertEquals(3, skus.findProCategoryList(categories).getData().size());

        skus.adjustInventory(new ProSkuInventoryCommand(water, 4, null, 1));
        skus.adjustInventory(new ProSkuInventoryCommand(water, 6, null, 2));
        assertEquals(8, skus.get(water).getData().getCount());
        GasProSkuDTO price = new GasProSkuDTO();
        price.setId(petrol);
        price.setPrice(new BigDecimal("7.90"));
        skus.modifyTodayOilPrice(Arrays.asList(price));
        assertEquals(new BigDecimal("7.90"), skus.getValid(petrol).getPrice());
        skus.disable(petrol);
        assertNull(skus.getValid(petrol));
        skus.del(diesel);
        assertEquals("SKU_NOT_FOUND", skus.get(diesel).getCode());
    }

    @Test
    void gasProSkuService() {
        GasProSkuService skus = client(GasProSkuService.class);
        MerInfoDTO merchant = merchant();
        Long proId = client(ProService.class).initProData(merchant.getMerchantId(), merchant.getMerNum()).getData().get("92#汽油");
        Long a = sku(merchant, proId, "92# 加油", null);
        Long b = sku(merchant, proId, "92# 会员价", null);
        assertEquals("92# 会员价", skus.get(b).getData().getSkuName());
        assertEquals(2, skus.findByIds(Arrays.asList(a, b)).getData().size());
        assertEquals("SKU_NOT_FOUND", skus.get(-1L).getCode());
    }

    @Test
    void proSkuImageService() {
        ProSkuImageService images = client(ProSkuImageService.class);
        MerInfoDTO merchant = merchant();
        Long proId = client(ProService.class).initProData(merchant.getMerchantId(), merchant.getMerNum()).getData().get("矿泉水");
        Long a = sku(merchant, proId, "550ml", null);
        Long b = sku(merchant, proId, "1.5L", null);
        images.saveModify(new CreateProSkuImageCommand(a, Arrays.asList("a1.png", "a2.png")));
        images.saveModify(new CreateProSkuImageCommand(b, Arrays.asList("b1.png")));
        images.saveModify(new CreateProSkuImageCommand(a, Arrays.asList("a3.png")));
        assertEquals("a3.png", images.findProSkuImageBySkuId(a).getData().get(0).getImageUrl());
        Map<Long, List<ProSkuImageDTO>> both = images.findProSkuImageBySkuIds(Arrays.asList(a, b)).getData();
        assertEquals(1, both.get(b).size());
        images.delBySkuId(a);
        assertTrue(images.findProSkuImageBySkuId(a).getData().isEmpty());
        assertEquals("SKU_NOT_FOUND", images.saveModify(new CreateProSkuImageCommand(-1L, Arrays.asList("x.png"))).getCode());
    }
}
