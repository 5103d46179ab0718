/*
 * Declares the HTTP contract for fuel product SKUs under /mer-srv/gas-pro-sku. It covers lookups
 * by condition, id, card, coupon and spec, plus delete, disable, inventory, price and save. Most
 * lookups read their filters from a JSON body, even on GET routes, and single-item routes take the
 * id from the path. Some methods wrap their answer in Result and others return bare lists, sets or
 * DTOs. The two routes declared with plain @RequestMapping name no method, so Spring maps them for
 * any HTTP method.
 */
package com.brivitra.merchantserver.api.pro.mvc.service;

import com.brivitra.merchantserver.api.pro.mvc.service.command.CreateGasProSkuCommand;
import com.brivitra.merchantserver.api.pro.mvc.service.command.ProSkuInventoryCommand;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.FindSkuBySpecCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.GasProSkuCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.ProCategoryCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.ProSkuLikeCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.BaseProSkuDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProSkuDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProSkuNameDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.OilNameDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.ProCategoryDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.SimpleGasProSkuDTO;
import com.brivitra.microservice.common.Result;

import java.util.List;
import java.util.Set;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/mer-srv/gas-pro-sku")
public interface ProSkuService {


    /**
     * Filters come from a GasProSkuCondition body, the same type the card-spec variant uses.
     */
    @GetMapping("/find-gas-pro-sku")
    Result<List<GasProSkuDTO>> findGasProSku(@RequestBody GasProSkuCondition condition);

    /**
     * 规格卡选择商品列表
     */
    @GetMapping("/find-gas-pro-sku-card-spec")
    Result<List<GasProSkuDTO>> findGasProSkuByCardSpec(@RequestBody GasProSkuCondition condition);

    /**
     * Fetches one SKU by the path id, wrapped in Result.
     */
    @GetMapping("/get/{id}")
    Result<GasProSkuDTO> get(@PathVariable("id") Long id);

    /**
     * Batch form of get, with the ids sent as a JSON array in the body.
     */
    @GetMapping("/find-by-ids")
    Result<List<GasProSkuDTO>> findByIds(@RequestBody List<Long> ids);

    /**
     * Uses POST and returns a bare list of name records, without a Result wrapper.
     */
    @PostMapping("/find-name-list")
    List<OilNameDTO> findNameList(@RequestBody List<Long> ids);

    /**
     * 删除加油项目
     */
    @PostMapping("/del/{id}")
    Result del(@PathVariable("id") Long id);

    /**
     * Disabling is a separate route from del and takes only the path id.
     */
    @PostMapping("/disable/{id}")
    Result disable(@PathVariable("id") Long id);

    /**
     * Inventory changes arrive as a command body, and the response is an untyped Result.
     */
    @PostMapping("/adjust-inventory")
    Result adjustInventory(@RequestBody ProSkuInventoryCommand command);

    /**
     * 更新加油项目
     */
    @PostMapping("/save-modify")
    Result<Long> saveModify(@RequestBody CreateGasProSkuCommand command);


    /**
     * 查询会员卡下商品属性列表
     */
    @GetMapping("/find-gas-pro-sku-cardId/{cardId}")
    Result<List<GasProSkuDTO>> findGasProSkuByMbrCardId(@PathVariable("cardId") Long cardId);

    /**
     * 查询优惠券选择具体消费项目列表
     * @param couponId 优惠券id
     */
    @GetMapping("/find-sku/{couponId}")
    Result<List<GasProSkuDTO>> findSkuByCouponId(@PathVariable("couponId") Long couponId);


    /**
     * 根据优惠券ID获取项目信息
     */
    @RequestMapping("/find-sku-list")
    List<GasProSkuNameDTO> findSkuNamesByCouponIds(@RequestBody List<Long> couponIds);
    /**
     * 获取商品分类列表
     * @param condition 查询条件
     */
    @GetMapping("/find-pro-category/list")
    Result<List<ProCategoryDTO>> findProCategoryList(@RequestBody ProCategoryCondition condition);

    /**
     * 查询自己商户商品信息
     */
    @GetMapping("/find-by-merchanid")
    List<SimpleGasProSkuDTO> findByMerchantId(@RequestParam("merchantId") Long merchantId);


    /**
     * 修改今日商品价格
     */
    @PostMapping("/modify-today-oil-price")
    Result modifyTodayOilPrice(@RequestBody List<GasProSkuDTO> skus);

    /**
     * 根据卡券ID获取 sku信息
     */
    @RequestMapping("/find-sku-and-proid-by-couponids")
    List<GasProSkuDTO> findSkuAndProIdByCouponIds(@RequestBody List<Long> couponIds);

    /**
     * 根据规格查询sku
     */
    @PostMapping("/find-sku-by-spec")
    List<GasProSkuDTO> findSkusBySpec(@RequestBody FindSkuBySpecCondition condition);

    /**
     * Takes ids in the body and returns a Set, so a value reached from several ids appears once.
     */
    @GetMapping("/get-spec")
    Set<Long> getSpecByOil(@RequestBody List<Long> oilIds);


    /**
     * Answers with bare Long values rather than DTOs.
     */
    @GetMapping("/find-like-list")
    List<Long> findLikeList(@RequestBody ProSkuLikeCondition condition);

    /**
     * Returns a bare DTO for the path id, with no Result wrapper to carry an error code.
     */
    @GetMapping("/get-valid/{proSkuId}")
    BaseProSkuDTO getValid(@PathVariable("proSkuId") Long proSkuId);

}
