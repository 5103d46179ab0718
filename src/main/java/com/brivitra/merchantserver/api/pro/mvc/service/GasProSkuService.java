/*
 * Declares the Spring MVC request mappings under the shared base path /mer-srv/gas-pro-sku for
 * querying and changing GasProSku records and for listing product categories. As an interface it
 * holds no logic: whatever implements it supplies the behaviour, and both sides must agree on the
 * paths and parameter bindings declared here. Lookups bind an id from the path, or a JSON request
 * body holding a condition object or a list of ids. The three changing calls, delete, inventory
 * adjustment and save, are mapped to POST. Every method wraps its answer in Result.
 * findSkuByCouponIds alone uses a bare RequestMapping, so Spring matches it on any HTTP method.
 */
package com.brivitra.merchantserver.api.pro.mvc.service;

import com.brivitra.merchantserver.api.pro.mvc.service.command.CreateGasProSkuCommand;
import com.brivitra.merchantserver.api.pro.mvc.service.command.ProSkuInventoryCommand;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.GasProSkuCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.ProCategoryCondition;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProSkuDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProSkuNameDTO;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.ProCategoryDTO;
import com.brivitra.microservice.common.Result;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @title:  油站商品与模板
 */
@RequestMapping("/mer-srv/gas-pro-sku")
public interface GasProSkuService {

    /**
      * @title: findGasProSkuList
      * @description: 列表
      * @param gasProSkuCondition
      * @return com.brivitra.microservice.common.Result<java.util.List<com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProSkuDTO>>
     */
    @GetMapping("/find-gas-pro-sku")
    Result<List<GasProSkuDTO>> findGasProSku(@RequestBody GasProSkuCondition gasProSkuCondition);

    /**
      * @title: findGasProSkuByCardSpec
      * @description: id / 支付方式 / 卡券种类 / 商品类型
      * @param gasProSkuCondition
      * @return com.brivitra.microservice.common.Result<java.util.List<com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProSkuDTO>>
     */
    @GetMapping("/find-gas-pro-sku-card-spec")
    Result<List<GasProSkuDTO>> findGasProSkuByCardSpec(@RequestBody GasProSkuCondition gasProSkuCondition);

    /**
      * @title: get
      * @description: 查看
      * @param id
      * @return com.brivitra.microservice.common.Result<com.brivitra.merchantserver.api.pro.mvc.service.dto
       *      GasProSkuDTO>
     */
    @GetMapping("/get/{id}")
    Result<GasProSkuDTO> get(@PathVariable("id") Long id);

    /**
     * @title: findByIds
     * @description: 根据ID查询商品  返回多个
     * @param ids
     * @return com.brivitra.microservice.common.Result<java.util.List<com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProSkuDTO>>
     */
    @GetMapping("/find-by-ids")
    Result<List<GasProSkuDTO>> findByIds(@RequestBody List<Long> ids);

    /**
     * Mapped to POST /del/{id}, binding the path segment to id; the raw Result declares no payload
     * type, so callers can read only its outcome.
     */
    @PostMapping("/del/{id}")
    Result del(@PathVariable("id") Long id);

    /**
     * Takes the whole ProSkuInventoryCommand from the JSON body, so which SKU is adjusted and by
     * how much come from that command, not from the path.
     */
    @PostMapping("/adjust-inventory")
    Result adjustInventory(@RequestBody ProSkuInventoryCommand proSkuInventoryCommand);

    /**
     * One POST endpoint serves both save and modify, reading a CreateGasProSkuCommand from the
     * body and answering with a Long inside Result.
     */
    @PostMapping("/save-modify")
    Result<Long> saveModify(@RequestBody CreateGasProSkuCommand gasProSkuCommand);

    /**
      * @title: findGasProSkuByMbrCardId
      * @description: 根据会员卡Id查询对应的卡券
      * @param id
      * @return com.brivitra.microservice.common.Result<java.util.List<com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProSkuDTO>>
     */
    @GetMapping("/find-gas-pro-sku-cardId/{cardId}")
    Result<List<GasProSkuDTO>> findGasProSkuByMbrCardId(@PathVariable("cardId") Long id);

    /**
      * @title: findSkuByCouponId
      * @description: 根据优惠券id查询对应的商品
      * @param id
      * @return : com.brivitra.microservice.common.Result<java.util.List<com.brivitra.merchantserver.api.pro.mvc.service.dto.GasProSkuDTO>>
     */
    @GetMapping("/find-sku/{couponId}")
    Result<List<GasProSkuDTO>> findSkuByCouponId(@PathVariable("couponId") Long id);

    /**
     *
     * @title findSkuByCouponIds
     * @description  根据优惠券ID集合查询对应的商品sku
     * @param couponIds
     * @return com.brivitra.microservice.common.Result<java.util.List<com.brivitra.merchantserver.api.pro.mvc.service.dto
     * .GasProSkuNameDTO>>
     */
    @RequestMapping("/find-sku-list")
    Result<List<GasProSkuNameDTO>> findSkuByCouponIds(@RequestBody List<Long> couponIds);

    /**
      * @title: findProCategoryList
      * @description: 批量查询商品分类
      * @param categoryCondition
      * @return : com.brivitra.microservice.common.Result<java.util.List<com.brivitra.merchantserver.api.pro.mvc.service.dto.ProCategoryDTO>>
     */
    @GetMapping("/find-pro-category/list")
    Result<List<ProCategoryDTO>> findProCategoryList(@RequestBody ProCategoryCondition categoryCondition);

}
