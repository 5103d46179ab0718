/*
 * Exercises the merchant, product, SMS and WeChat service interfaces end to end, with one JUnit
 * test per interface. Helper methods create fresh merchants, staff, products and SKUs inside each
 * test. Tests share only the running server and the NUMBERS counter, which keeps their data apart
 * in any order. Each call passes through the same Spring MVC contract, encoder and decoder a real
 * client uses, so a mismatched mapping or body shape fails here. Results are unwrapped with
 * getData where a method returns a wrapper. Error paths are checked by code strings such as
 * MER_NOT_FOUND or SKU_NOT_FOUND.
 */
package com.brivitra.merchantserver.api;

import com.brivitra.dream.common.enums.SmsEnum;
import com.brivitra.merchantserver.api.merchant.mvc.service.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.WorkStatusCommand.StatusEnum;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.*;
import com.brivitra.merchantserver.api.pro.mvc.service.*;
import com.brivitra.merchantserver.api.pro.mvc.service.command.*;
import com.brivitra.merchantserver.api.pro.mvc.service.condition.*;
import com.brivitra.merchantserver.api.pro.mvc.service.dto.*;
import com.brivitra.merchantserver.api.sms.mvc.service.*;
import com.brivitra.merchantserver.api.sms.mvc.service.command.*;
import com.brivitra.merchantserver.api.sms.mvc.service.condition.FindTemplateCondition;
import com.brivitra.merchantserver.api.sms.mvc.service.dto.*;
import com.brivitra.merchantserver.api.wx.mvc.service.*;
import com.brivitra.merchantserver.api.wx.mvc.service.command.*;
import com.brivitra.merchantserver.api.wx.mvc.service.condition.*;
import com.brivitra.merchantserver.api.wx.mvc.service.dto.*;
import com.brivitra.merchantserver.standin.MerchantServerStandIn;
import com.brivitra.microservice.common.PageResponse;

import feign.Feign;
import feign.httpclient.ApacheHttpClient;
import me.chanjar.weixin.mp.bean.membercard.WxMpMemberCardUserInfoResult;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.cloud.openfeign.support.*;

import java.math.BigDecimal;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Runs the stand-in servers on a random port; each test reaches them through Feign clients built as
 * a Spring Cloud caller gets them.
 */
@SpringBootTest(classes = MerchantServerStandIn.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FeignJobsTest {

    /**
     * Shared source of unique numbers for merchant numbers, mobiles and ids, so tests on the one
     * server never collide. incrementAndGet returns the increased value, so the first value handed
     * out is 13800000001; the literal 13800000000 used in smsService is never issued.
     */
    private static final AtomicLong NUMBERS = new AtomicLong(13800000000L);

    /**
     * The port that the random-port web environment bound, injected into each test instance before
     * its tests run.
     */
    @LocalServerPort
    int port;

    /**
     * Builds a client for one service interface. Apache HttpClient carries the requests,
     * SpringMvcContract turns the interface's Spring MVC annotations into requests, and Spring
     * message converters encode and decode the bodies. ResponseEntityDecoder wraps SpringDecoder
     * so that methods may return either ResponseEntity or a plain body.
     */
    static <T> T feignClient(Class<T> type, int port) {
        // A new HttpMessageConverters supplies Spring Boot's default converters; the encoder and
        // the decoder share this one factory.
        ObjectFactory<HttpMessageConverters> converters = HttpMessageConverters::new;
        return Feign.builder().client(new ApacheHttpClient()).contract(new SpringMvcContract())
                .encoder(new SpringEncoder(converters))
                .decoder(new ResponseEntityDecoder(new SpringDecoder(converters)))
                .target(type, "http://localhost:" + port);
    }

    <T> T client(Class<T> type) {
        // Binds the static builder to this instance's injected port, which is known only after
        // injection.
        return feignClient(type, port);
    }

    /**
     * Creates a merchant with a unique number such as M13800000001 and the name "M13800000001
     * station", and returns the stored record, including its id.
     */
    MerInfoDTO merchant() {
        String merNum = "M" + NUMBERS.incrementAndGet();
        return client(MerService.class).saveInfo(new SaveMerCommand(merNum, merNum + " station")).getData();
    }

    /**
     * Registers a staff member with a fresh mobile and the password "pw-" plus the name, for
     * example pw-ann, which the password tests depend on. The reply from save is ignored. The
     * record is read back by mobile so that the returned StaffDTO carries the id and status the
     * server assigned.
     */
    StaffDTO staff(Long merchantId, String realname) {
        String mobile = String.valueOf(NUMBERS.incrementAndGet());
        client(StaffService.class).save(new SaveStaffCommand(merchantId, realname, mobile, "pw-" + realname));
        return client(StaffService.class).findByMobile(mobile).getData();
    }

    /**
     * Adds a SKU to a product at price 7.50 with stock 10 and returns the new SKU id; the null
     * first argument asks for a new SKU, not an update.
     */
    Long sku(MerInfoDTO merchant, Long proId, String name, Long cardSpecId) {
        return client(ProSkuService.class).saveModify(new CreateGasProSkuCommand(null, merchant.getMerchantId(), proId, name,
                new BigDecimal("7.50"), 10, cardSpecId)).getData();
    }

    /**
     * Seeds the merchant's default products and returns them as a map from product name to id;
     * tests look up 92#汽油, 0#柴油 and 矿泉水 by name.
     */
    Map<String, Long> products(MerInfoDTO merchant) {
        return client(ProService.class).initProData(merchant.getMerchantId(), merchant.getMerNum()).getData();
    }

    /**
     * Calls the open-platform authorization callback with the code "auth-" plus a fresh number,
     * which also serves as the merchant id. No merchant record is created through MerService;
     * wxMpService later checks that this code is stored as the authorization info.
     */
    Long authorizedMerchant() {
        Long merchantId = NUMBERS.incrementAndGet();
        client(WxOpenService.class).oauthCallBack("auth-" + merchantId, merchantId);
        return merchantId;
    }

    @Test
    void merService() {
        MerService mers = client(MerService.class);
        // Two merchants make sure that lookups by id and by merchant number really use their key.
        // The id -1 is never issued, so it gives the not-found code.
        MerInfoDTO a = merchant();
        MerInfoDTO b = merchant();
        assertEquals(a, mers.getInfo(a.getMerchantId()).getData());
        assertEquals(b, mers.getInfoByMerNum(b.getMerNum()).getData());
        mers.modifyInfo(new ModifyMerCommand(a.getMerchantId(), "renamed"));
        assertEquals("renamed", mers.getInfo(a.getMerchantId()).getData().getMerName());
        assertEquals("MER_NOT_FOUND", mers.getInfo(-1L).getCode());
    }

    @Test
    void merApplicationService() {
        MerApplicationService apps = client(MerApplicationService.class);
        MerInfoDTO a = merchant();
        MerInfoDTO b = merchant();
        // One command object is reused for both saves; the loop sets every field before each call,
        // so the second save carries none of the first save's values.
        SaveMerApplicationCommand save = new SaveMerApplicationCommand();
        for (MerInfoDTO merchant : Arrays.asList(a, b)) {
            save.setAppId("app-" + merchant.getMerNum());
            save.setAppSecret("secret");
            save.setMerNum(merchant.getMerNum());
            apps.save(save);
        }
        // Lookup by app id and lookup by merchant id must each resolve to the merchant that owns
        // the app.
        assertEquals(a.getMerchantId(), apps.get("app-" + a.getMerNum()).getData().getMerchantId());
        GetMerApplicationCondition condition = new GetMerApplicationCondition();
        condition.setMerchantId(b.getMerchantId());
        assertEquals("app-" + b.getMerNum(), apps.get(condition).getData().getAppId());
        assertEquals("APP_NOT_FOUND", apps.get("no-such-app").getCode());
    }

    @Test
    void staffService() {
        StaffService staffs = client(StaffService.class);
        Long merchantId = merchant().getMerchantId();
        StaffDTO ann = staff(merchantId, "ann");
        StaffDTO bob = staff(merchantId, "bob");
        StaffDTO cid = staff(merchantId, "cid");
        // Three staff on pages of two: page 2 holds only the third, cid, while the total still
        // counts all three.
        PageResponse<StaffDTO> page = staffs.queryList(new QueryStaffListCondition(merchantId, null, 2, 2)).getData();
        assertEquals(3L, page.getTotal());
        assertEquals(Arrays.asList(cid), page.getList());
        // findByIds is expected to keep the order of the ids passed, bob before ann, with merchant
        // and paging left null.
        assertEquals(Arrays.asList(bob, ann), staffs.findByIds(new QueryStaffListCondition(null, Arrays.asList(bob.getId(), ann.getId()), null, null)).getData());

        // ann's mobile is changed to a fixed number; the findByMobile below proves that the lookup
        // uses the updated value.
        staffs.modify(new ModifyStaffCommand(ann.getId(), "anne", "13700000000"));
        staffs.selfModify(new SelfUpdateStaffCommand(bob.getId(), "bobby"));
        assertEquals("anne", staffs.findByMobile("13700000000").getData().getRealname());
        assertEquals("bobby", staffs.getInfo(bob.getId()).getData().getRealname());

        SelfModifyPwdCommand pwd = new SelfModifyPwdCommand();
        pwd.setUserId(cid.getId());
        pwd.setOldPassword("wrong");
        pwd.setNewPassowrd("new");
        // A wrong old password gives PWD_WRONG; the right one, pw-cid from the staff helper, gives
        // code "0".
        assertEquals("PWD_WRONG", staffs.selfModifyPwd(pwd).getCode());
        pwd.setOldPassword("pw-cid");
        assertEquals("0", staffs.selfModifyPwd(pwd).getCode());

        // After logout, bob drops out of merGetStaff, leaving ann and cid in creation order;
        // enable brings the count back to 3.
        staffs.logout(bob.getId());
        assertEquals(Arrays.asList(ann.getId(), cid.getId()), staffs.merGetStaff(new QueryQrcodeStaffCondition(merchantId)).getData()
                .stream().map(StaffDTO::getId).collect(Collectors.toList()));
        staffs.enable(bob.getId());
        assertEquals(3, staffs.merGetStaff(new QueryQrcodeStaffCondition(merchantId)).getData().size());
    }

    @Test
    void userService() {
        UserService users = client(UserService.class);
        StaffDTO ann = staff(merchant().getMerchantId(), "ann");
        // A second staff member supplies a real but foreign password, pw-bob, for the mismatch
        // checks below.
        staff(ann.getMerchantId(), "bob");
        UserLoginDTO login = users.login(new LoginCommand(ann.getMobile(), "pw-ann")).getData();
        assertNotNull(login.getToken());
        assertEquals(ann, login.getStaff());
        assertEquals("PWD_WRONG", users.login(new LoginCommand(ann.getMobile(), "pw-bob")).getCode());
        assertFalse(users.checkPwd(new CheckUserPwdCommand(ann.getId(), "pw-bob")).getData());
        // Recovery with code 123456 is followed by a login with the new password, which must
        // return the same staff record.
        users.selfRecoveryPwd(new SelfRecoveryPwdCommand(ann.getMobile(), "123456", "recovered"));
        assertEquals(ann, users.login(new LoginCommand(ann.getMobile(), "recovered")).getData().getStaff());
    }

    @Test
    void menuService() {
        StaffDTO ann = staff(merchant().getMerchantId(), "ann");
        // A new staff member is expected to see two menus; an id that was never issued answers
        // STAFF_NOT_FOUND.
        assertEquals(2, client(MenuService.class).findByUserid(ann.getId()).getData().size());
        assertEquals("STAFF_NOT_FOUND", client(MenuService.class).findByUserid(-1L).getCode());
    }

    @Test
    void roleService() {
        StaffDTO ann = staff(merchant().getMerchantId(), "ann");
        RoleService roles = client(RoleService.class);
        // A staff member's roles must equal the roles of their merchant, compared as whole lists.
        assertEquals(roles.findByMerchantId(ann.getMerchantId()).getData(), roles.findByUserid(ann.getId()).getData());
        assertEquals("MER_NOT_FOUND", roles.findByMerchantId(-1L).getCode());
    }

    @Test
    void permissionService() {
        StaffDTO ann = staff(merchant().getMerchantId(), "ann");
        // A new staff member is expected to hold two permissions; an id that was never issued
        // answers STAFF_NOT_FOUND.
        assertEquals(2, client(PermissionService.class).findByUserid(ann.getId()).getData().size());
        assertEquals("STAFF_NOT_FOUND", client(PermissionService.class).findByUserid(-1L).getCode());
    }

    @Test
    void workService() {
        WorkService work = client(WorkService.class);
        Long merchantId = merchant().getMerchantId();
        StaffDTO ann = staff(merchantId, "ann");
        StaffDTO bob = staff(merchantId, "bob");
        // ann only clocks on; bob clocks on and then off, so the list ends up with one of each
        // status.
        WorkRecordDetailDTO annOn = work.modifyWorkStatus(new WorkStatusCondition(merchantId, ann.getId(), StatusEnum.TOWORK.value)).getData();
        work.modifyWorkStatus(new WorkStatusCondition(merchantId, bob.getId(), StatusEnum.TOWORK.value));
        WorkRecordDetailDTO bobOff = work.modifyWorkStatus(new WorkStatusCondition(merchantId, bob.getId(), StatusEnum.OFFWORK.value)).getData();
        // Clocking off stamps an end date on the returned record.
        assertNotNull(bobOff.getEndDate());

        List<WorkUserDTO> users = work.getWorkUserList(new WorkStatusCondition(merchantId, null, null)).getData();
        // The list follows staff creation order, ann then bob, so the statuses read TOWORK, then
        // OFFWORK.
        assertEquals(Arrays.asList(StatusEnum.TOWORK.value, StatusEnum.OFFWORK.value), users.stream().map(WorkUserDTO::getWorkStatus).collect(Collectors.toList()));
        assertEquals(bobOff, work.workRecordList(new WorkRecordCondition(merchantId, bob.getId(), 1, 10)).getData().getList().get(0));
        assertEquals(annOn, work.workRecordDetail(merchantId, annOn.getWorkRecordId()).getData());
        // A second clock-off for bob, who has no open shift, answers WORK_NOT_STARTED.
        assertEquals("WORK_NOT_STARTED", work.modifyWorkStatus(new WorkStatusCondition(merchantId, bob.getId(), StatusEnum.OFFWORK.value)).getCode());
    }

    @Test
    void proCategoryService() {
        ProCategoryService categories = client(ProCategoryService.class);
        String merNum = merchant().getMerNum();
        // The merchant's default categories are created here: three in all. Filtering by the
        // second one's id then returns it first.
        List<ProCategoryInfoDTO> created = categories.bcrmCreateProCategory(merNum).getData();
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
        Map<String, Long> products = products(merchant);
        GasProCondition condition = new GasProCondition();
        condition.setMerNum(merchant.getMerNum());
        List<GasProDTO> list = pros.findProList(condition).getData();
        // The name-to-id map from seeding must agree with the ids that findProList reports.
        assertEquals(products.get(list.get(0).getProName()), list.get(0).getId());

        Long proId = list.get(0).getId();
        // Passing an existing product id renames the product; filtering by its category then shows
        // the new name first.
        pros.saveModify(new CreateProCommand(proId, merchant.getMerNum(), list.get(0).getProCategoryId(), "95#汽油"));
        condition.setProCategoryId(list.get(0).getProCategoryId());
        assertEquals("95#汽油", pros.findProList(condition).getData().get(0).getProName());
        Long skuId = sku(merchant, proId, "95# 今日价", null);
        // getProName returns its value directly, without a wrapper, so it is compared as a whole
        // GasProNameDTO.
        assertEquals(new GasProNameDTO("95#汽油", "95# 今日价"), pros.getProName(new ProNameCondition(proId, skuId)));
        assertEquals("PRO_NOT_FOUND", pros.saveModify(new CreateProCommand(-1L, merchant.getMerNum(), list.get(0).getProCategoryId(), "x")).getCode());
    }

    @Test
    void proSkuService() {
        ProSkuService skus = client(ProSkuService.class);
        MerInfoDTO merchant = merchant();
        Map<String, Long> products = products(merchant);
        // Card spec ids 7 and 8 tie petrol and diesel to specs; water has none, and the spec-based
        // queries below depend on that.
        Long petrol = sku(merchant, products.get("92#汽油"), "92# 加油", 7L);
        Long diesel = sku(merchant, products.get("0#柴油"), "0# 加油", 8L);
        Long water = sku(merchant, products.get("矿泉水"), "矿泉水 550ml", null);
        List<Long> all = Arrays.asList(petrol, diesel, water);

        assertEquals("92#汽油", skus.get(petrol).getData().getProName());
        assertEquals(3, skus.findByIds(all).getData().size());
        assertEquals("0# 加油", skus.findNameList(Arrays.asList(diesel)).get(0).getName());
        assertEquals(3, skus.findByMerchantId(merchant.getMerchantId()).size());
        GasProSkuCondition condition = new GasProSkuCondition();
        condition.setMerchantId(merchant.getMerchantId());
        // Filtering by the category name 柴油 must return the diesel SKU first.
        condition.setProCategoryName("柴油");
        assertEquals(diesel, skus.findGasProSku(condition).getData().get(0).getId());
        condition.setProCategoryName(null);
        // With the category filter cleared, only the two SKUs that have a card spec come back.
        assertEquals(2, skus.findGasProSkuByCardSpec(condition).getData().size());
        FindSkuBySpecCondition spec = new FindSkuBySpecCondition();
        spec.setMerchantId(merchant.getMerchantId());
        spec.setCardSpecIds(Collections.singleton(8L));
        assertEquals(diesel, skus.findSkusBySpec(spec).get(0).getId());
        // getSpecByOil collects the spec ids of the given SKUs as a set; water, which has no spec,
        // adds nothing.
        assertEquals(new HashSet<>(Arrays.asList(7L, 8L)), skus.getSpecByOil(all));
        assertEquals(petrol, skus.findGasProSkuByMbrCardId(7L).getData().get(0).getId());
        // Only petrol is expected back for the text 加油, although the diesel SKU's name contains it
        // too.
        assertEquals(Arrays.asList(petrol), skus.findLikeList(new ProSkuLikeCondition(merchant.getMerchantId(), "加油", null, 1)));
        // SKU ids are passed as coupon ids here; the unknown -1 adds no entry, so water's entry
        // comes first.
        assertEquals(water, skus.findSkuByCouponId(water).getData().get(0).getId());
        assertEquals(water, skus.findSkuNamesByCouponIds(Arrays.asList(water, -1L)).get(0).getCouponId());
        assertEquals(2, skus.findSkuAndProIdByCouponIds(Arrays.asList(petrol, diesel)).size());
        ProCategoryCondition categories = new ProCategoryCondition();
        categories.setMerNum(merchant.getMerNum());
        assertEquals(3, skus.findProCategoryList(categories).getData().size());

        // Stock starts at 10 from the sku helper. The expected 8 means the call marked 1 adds 4
        // and the call marked 2 removes 6: 10 + 4 - 6 = 8.
        skus.adjustInventory(new ProSkuInventoryCommand(water, 4, null, 1));
        skus.adjustInventory(new ProSkuInventoryCommand(water, 6, null, 2));
        assertEquals(8, skus.get(water).getData().getCount());
        GasProSkuDTO price = new GasProSkuDTO();
        price.setId(petrol);
        price.setPrice(new BigDecimal("7.90"));
        // getValid returns the SKU without a wrapper; it shows the new price, and it returns null
        // once the SKU is disabled.
        skus.modifyTodayOilPrice(Arrays.asList(price));
        assertEquals(new BigDecimal("7.90"), skus.getValid(petrol).getPrice());
        skus.disable(petrol);
        assertNull(skus.getValid(petrol));
        // A deleted SKU answers SKU_NOT_FOUND on get.
        skus.del(diesel);
        assertEquals("SKU_NOT_FOUND", skus.get(diesel).getCode());
    }

    @Test
    void gasProSkuService() {
        GasProSkuService skus = client(GasProSkuService.class);
        MerInfoDTO merchant = merchant();
        Long proId = products(merchant).get("92#汽油");
        // Two SKUs on the same product must keep their own names and both come back from
        // findByIds.
        Long a = sku(merchant, proId, "92# 加油", null);
        Long b = sku(merchant, proId, "92# 会员价", null);
        assertEquals("92# 会员价", skus.get(b).getData().getSkuName());
        assertEquals(2, skus.findByIds(Arrays.asList(a, b)).getData().size());
    }

    @Test
    void proSkuImageService() {
        ProSkuImageService images = client(ProSkuImageService.class);
        MerInfoDTO merchant = merchant();
        Long proId = products(merchant).get("矿泉水");
        Long a = sku(merchant, proId, "550ml", null);
        Long b = sku(merchant, proId, "1.5L", null);
        images.saveModify(new CreateProSkuImageCommand(a, Arrays.asList("a1.png", "a2.png")));
        images.saveModify(new CreateProSkuImageCommand(b, Arrays.asList("b1.png")));
        // A second save for a reads back a3.png first, while b's single image stays under b in the
        // grouped lookup.
        images.saveModify(new CreateProSkuImageCommand(a, Arrays.asList("a3.png")));
        assertEquals("a3.png", images.findProSkuImageBySkuId(a).getData().get(0).getImageUrl());
        Map<Long, List<ProSkuImageDTO>> both = images.findProSkuImageBySkuIds(Arrays.asList(a, b)).getData();
        assertEquals(1, both.get(b).size());
        // After delBySkuId, the lookup returns an empty list, not an error code.
        images.delBySkuId(a);
        assertTrue(images.findProSkuImageBySkuId(a).getData().isEmpty());
        assertEquals("SKU_NOT_FOUND", images.saveModify(new CreateProSkuImageCommand(-1L, Arrays.asList("x.png"))).getCode());
    }

    @Test
    void smsManageService() {
        SmsManageService sms = client(SmsManageService.class);
        Long merchantId = merchant().getMerchantId();
        SmsRechargePreCommand pre = new SmsRechargePreCommand();
        pre.setMerchantId(merchantId);
        // The pre-recharge call returns an order number; it is passed as the recharge flag and
        // keys the later status and callback calls.
        String paid = sms.presSmsRecharge(pre);
        SmsRechargeCommand recharge = new SmsRechargeCommand();
        // The rule at index 1 is bought, and the amounts asserted below depend on which rule is
        // picked.
        recharge.setRechargeId(sms.findRechargeRules().get(1).getId());
        recharge.setPayEntry(1);
        recharge.setFlag(paid);
        assertEquals(paid, sms.smsRecharge(recharge));
        // Before the payment callback, the order reports paySuccess 0; postSmsRecharge moves it to
        // 1.
        assertEquals(0, sms.getOrderStatus(paid).getPaySuccess());
        SmsPostRechargeCommand callback = new SmsPostRechargeCommand();
        callback.setOrderNumber(paid);
        callback.setPayEntry(2);
        sms.postSmsRecharge(callback);

        RechargeOrderDTO status = sms.getOrderStatus(paid);
        assertEquals(1, status.getPaySuccess());
        assertEquals(new BigDecimal("90.00"), status.getAmount());
        assertNull(sms.getOrderStatus("no-such-order"));
        assertEquals(new BigDecimal(1000), sms.getMerSmsAmount(merchantId));
        PageResponse<SmsRechargeDTO> recharges = sms.findRecharges(merchantId, 1, 10);
        assertEquals(1L, recharges.getTotal());
        // The display text comes from the callback's pay entry, 2, not from the 1 given at
        // recharge time.
        assertEquals("支付宝", recharges.getList().get(0).getPayEntryText());

        // Page 2 of size 2 over three templates holds just the third, which must equal template 3
        // fetched by id.
        PageResponse<SmsTemplateDTO> templates = sms.findSmsTemplates(new FindTemplateCondition(2, 2));
        assertEquals(3L, templates.getTotal());
        assertEquals(sms.getTemplateById(3L), templates.getList().get(0));
    }

    @Test
    void smsService() {
        SmsService sms = client(SmsService.class);
        Long merchantId = merchant().getMerchantId();
        SmsSendCommand command = new SmsSendCommand();
        command.setSmsEnum(SmsEnum.FESTIVAL_NATIONAL_DAY);
        // The blank mobile is skipped: only the two real numbers appear in the result, and the
        // send count is 2.
        command.setMobiles(Arrays.asList("13800000000", "", "13900000000"));
        command.setParams(Arrays.asList("668899", "20"));
        command.setMerchantId(merchantId);
        SmsSendResultDTO result = sms.syncSend(command);
        assertTrue(result.getSuccess());
        assertEquals(new HashSet<>(Arrays.asList("13800000000", "13900000000")), result.getDataMap().keySet());
        assertEquals(2, client(SmsManageService.class).getSmsOverview(merchantId).getHisSendCount());

        // With only a blank number, nothing is sent, so success is false and an error message is
        // set.
        command.setMobiles(Arrays.asList(""));
        SmsSendResultDTO none = sms.syncSend(command);
        assertFalse(none.getSuccess());
        assertNotNull(none.getErrMsg());
        // test() is only called; Feign raises an exception on an error status, so the test fails
        // if this call does.
        sms.test();
    }

    @Test
    void wxOpenService() {
        WxOpenService open = client(WxOpenService.class);
        // a is a fresh id that is never authorized, used only for building the authorize url; b
        // goes through the callback.
        Long a = NUMBERS.incrementAndGet();
        Long b = authorizedMerchant();
        assertTrue(open.getAuthorizeUrl(a).getData().getOauthUrl().contains("merchantId=" + a));
        WxMpDTO account = client(WxMpService.class).getByMerchantId(b);
        assertEquals(WxMpDTO.STATE_AUTHORIZED, account.getStatus());
        // An event from the authorized app id gets the literal reply "success".
        assertEquals("success", open.receiveMsg(WxCallbackEventCommand.builder().appid(account.getAuthorizerAppid()).build()));
        // An XML notice naming the authorizer app id must move b's account to
        // STATE_CANCEL_AUTHORIZE.
        open.authorizeEvent(WxAuthorizeEventCondition.builder()
                .bufferedReader("<xml><AuthorizerAppid>" + account.getAuthorizerAppid() + "</AuthorizerAppid></xml>").build());
        assertEquals(WxMpDTO.STATE_CANCEL_AUTHORIZE, client(WxMpService.class).getByMerchantId(b).getStatus());
    }

    @Test
    void wxMpService() {
        WxMpService mp = client(WxMpService.class);
        Long merchantId = authorizedMerchant();
        assertEquals("auth-" + merchantId, mp.getByMerchantId(merchantId).getAuthorizationInfo());
        assertNull(mp.getByMerchantId(-1L));
        // The redirect url must appear URL-encoded inside the generated authorize url.
        assertTrue(mp.getAjyWxAuthorizeUrl("https://m.example.com").contains("redirect_uri=https%3A%2F%2Fm.example.com"));
        // Different codes must yield different openids.
        assertNotEquals(mp.getAjyOpenid("c1"), mp.getAjyOpenid("c2"));
    }

    @Test
    void wxOpenMpService() {
        WxOpenMpService mp = client(WxOpenMpService.class);
        Long merchantId = authorizedMerchant();
        // With null as the middle argument, the url must end in the snsapi_base scope.
        assertTrue(mp.getUserAuthorizeUrl(merchantId, null, "https://m.example.com").endsWith("scope=snsapi_base#wechat_redirect"));
        // The condition-object form and the two-argument form of the token exchange must agree on
        // the openId for the same code.
        assertEquals(mp.getWxUserAccessToken(new WxMbrApplyAccessTokenCondition(merchantId, "c1")).getOpenId(),
                mp.getWxUserAccessToken2(merchantId, "c1").getOpenId());
        assertTrue(mp.getQrcodeLink(merchantId).getData().startsWith("https://"));
        assertEquals("WX_NOT_AUTHORIZED", mp.getQrcodeLink(-1L).getCode());
        mp.sendWxMsgTemplate(new SendWxMsgTemplateCommand(merchantId, "openid", "tpl", null));

        WxCreateMemberCardCommand card = new WxCreateMemberCardCommand();
        card.setMerchantId(merchantId);
        // Two cards are created; deleting the second returns its id and leaves cardId for the rest
        // of the test.
        String cardId = mp.createWxCard(card);
        String other = mp.createWxCard(card);
        assertEquals(other, mp.deleteWxCard(new WxDeleteMemberCardCommand(merchantId, other)));
        mp.wxCardForm(new WxMemberCardFormCommand(merchantId, cardId));
        WxMemberCardGetUrlCommand getUrl = new WxMemberCardGetUrlCommand();
        getUrl.setCardId(cardId);
        assertTrue(mp.wxCardGetUrl(getUrl).contains("card_id=" + cardId));

        String code = "code-" + merchantId;
        // Activation stores NO-1, which must come back as the first common field of the temp info
        // and as the membership number.
        mp.activeMbrWxCard(new WxActiveMemberCardCommand(merchantId, cardId, code, "NO-1"));
        assertEquals("NO-1", mp.getMbrTempInfo(new WxMbrTempInfoCondition(merchantId, code)).getCommonFieldList()[0].getValue());
        // decryptCode is expected to return the code whose bytes are Base64-encoded here.
        String encrypted = Base64.getEncoder().encodeToString(code.getBytes());
        assertEquals(code, mp.decryptCode(new WxDecryptCodeCommand(merchantId, encrypted)));
        // After unavailableCode, the user info must report the card status UNAVAILABLE.
        mp.unavailableCode(merchantId, cardId, code);
        WxMpMemberCardUserInfoResult user = mp.getMbrWxcardUserInfo(new WxMbrUserInfoCondition(merchantId, cardId, code));
        assertEquals("NO-1", user.getMembershipNumber());
        assertEquals("UNAVAILABLE", user.getUserCardStatus());

        WxJssdkSign sign = mp.jsdkSign(merchantId, "https://m.example.com/pay");
        // The signature must be 40 lowercase hex characters, the length of a SHA-1 hex digest.
        assertTrue(sign.getSignature().matches("[0-9a-f]{40}"));
    }
}
