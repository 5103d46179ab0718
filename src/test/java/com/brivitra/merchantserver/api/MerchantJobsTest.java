package com.brivitra.merchantserver.api;

import com.brivitra.merchantserver.api.merchant.mvc.service.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.WorkStatusCommand.StatusEnum;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.*;
import com.brivitra.microservice.common.*;

import org.junit.jupiter.api.Test;

import java.util.*;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class MerchantJobsTest extends StandInTest {

    @Test
    void merService() {
        MerService mers = client(MerService.class);
        MerInfoDTO a = merchant();
        MerInfoDTO b = merchant();
        assertEquals(a, mers.getInfo(a.getMerchantId()).getData());
        assertEquals(b, mers.getInfoByMerNum(b.getMerNum()).getData());
        mers.modifyInfo(new ModifyMerCommand(a.getMerchantId(), "renamed"));
        assertEquals("renamed", mers.getInfo(a.getMerchantId()).getData().getMerName());
        Result<MerInfoDTO> unknown = mers.getInfo(-1L);
        assertEquals("MER_NOT_FOUND", unknown.getCode());
        assertNull(unknown.getData());
    }

    @Test
    void merApplicationService() {
        MerApplicationService apps = client(MerApplicationService.class);
        MerInfoDTO a = merchant();
        MerInfoDTO b = merchant();
        SaveMerApplicationCommand save = new SaveMerApplicationCommand();
        for (MerInfoDTO merchant : Arrays.asList(a, b)) {
            save.setAppId("app-" + merchant.getMerNum());
            save.setAppSecret("secret");
            save.setMerNum(merchant.getMerNum());
            apps.save(save);
        }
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
        PageResponse<StaffDTO> page = staffs.queryList(new QueryStaffListCondition(merchantId, null, 2, 2)).getData();
        assertEquals(3L, page.getTotal());
        assertEquals(Arrays.asList(cid), page.getList());
        assertEquals(Arrays.asList(bob, ann), staffs.findByIds(new QueryStaffListCondition(null, Arrays.asList(bob.getId(), ann.getId()), null, null)).getData());

        staffs.modify(new ModifyStaffCommand(ann.getId(), "anne", "13700000000"));
        staffs.selfModify(new SelfUpdateStaffCommand(bob.getId(), "bobby"));
        assertEquals("anne", staffs.findByMobile("13700000000").getData().getRealname());
        assertEquals("bobby", staffs.getInfo(bob.getId()).getData().getRealname());

        SelfModifyPwdCommand pwd = new SelfModifyPwdCommand();
        pwd.setUserId(cid.getId());
        pwd.setOldPassword("wrong");
        pwd.setNewPassowrd("new");
        assertEquals("PWD_WRONG", staffs.selfModifyPwd(pwd).getCode());
        pwd.setOldPassword("pw-cid");
        assertEquals("0", staffs.selfModifyPwd(pwd).getCode());
        assertTrue(client(UserService.class).checkPwd(new CheckUserPwdCommand(cid.getId(), "new")).getData());

        staffs.logout(bob.getId());
        List<StaffDTO> enabled = staffs.merGetStaff(new QueryQrcodeStaffCondition(merchantId)).getData();
        assertEquals(Arrays.asList(ann.getId(), cid.getId()), enabled.stream().map(StaffDTO::getId).collect(Collectors.toList()));
        staffs.enable(bob.getId());
        assertEquals(3, staffs.merGetStaff(new QueryQrcodeStaffCondition(merchantId)).getData().size());
    }

    @Test
    void userService() {
        UserService users = client(UserService.class);
        StaffDTO ann = staff(merchant().getMerchantId(), "ann");
        staff(ann.getMerchantId(), "bob");
        UserLoginDTO login = users.login(new LoginCommand(ann.getMobile(), "pw-ann")).getData();
        assertNotNull(login.getToken());
        assertEquals(ann, login.getStaff());
        assertEquals("PWD_WRONG", users.login(new LoginCommand(ann.getMobile(), "pw-bob")).getCode());
        assertFalse(users.checkPwd(new CheckUserPwdCommand(ann.getId(), "pw-bob")).getData());
        users.selfRecoveryPwd(new SelfRecoveryPwdCommand(ann.getMobile(), "123456", "recovered"));
        assertEquals(ann, users.login(new LoginCommand(ann.getMobile(), "recovered")).getData().getStaff());
    }

    @Test
    void menuService() {
        StaffDTO ann = staff(merchant().getMerchantId(), "ann");
        assertEquals(2, client(MenuService.class).findByUserid(ann.getId()).getData().size());
        assertEquals("STAFF_NOT_FOUND", client(MenuService.class).findByUserid(-1L).getCode());
    }

    @Test
    void roleService() {
        StaffDTO ann = staff(merchant().getMerchantId(), "ann");
        RoleService roles = client(RoleService.class);
        assertEquals(roles.findByMerchantId(ann.getMerchantId()).getData(), roles.findByUserid(ann.getId()).getData());
        assertEquals(ann.getMerchantId(), roles.findByUserid(ann.getId()).getData().get(1).getMerchantId());
        assertEquals("MER_NOT_FOUND", roles.findByMerchantId(-1L).getCode());
    }

    @Test
    void permissionService() {
        StaffDTO ann = staff(merchant().getMerchantId(), "ann");
        assertEquals(2, client(PermissionService.class).findByUserid(ann.getId()).getData().size());
        assertEquals("STAFF_NOT_FOUND", client(PermissionService.class).findByUserid(-1L).getCode());
    }

    @Test
    void workService() {
        WorkService work = client(WorkService.class);
        Long merchantId = merchant().getMerchantId();
        StaffDTO ann = staff(merchantId, "ann");
        StaffDTO bob = staff(merchantId, "bob");
        WorkRecordDetailDTO annOn = work.modifyWorkStatus(new WorkStatusCondition(merchantId, ann.getId(), StatusEnum.TOWORK.value)).getData();
        work.modifyWorkStatus(new WorkStatusCondition(merchantId, bob.getId(), StatusEnum.TOWORK.value));
        WorkRecordDetailDTO bobOff = work.modifyWorkStatus(new WorkStatusCondition(merchantId, bob.getId(), StatusEnum.OFFWORK.value)).getData();
        assertNotNull(annOn.getStartDate());
        assertNull(annOn.getEndDate());
        assertNotNull(bobOff.getEndDate());

        List<WorkUserDTO> users = work.getWorkUserList(new WorkStatusCondition(merchantId, null, null)).getData();
        assertEquals(Arrays.asList(StatusEnum.TOWORK.value, StatusEnum.OFFWORK.value), users.stream().map(WorkUserDTO::getWorkStatus).collect(Collectors.toList()));
        assertEquals(2L, work.workRecordList(new WorkRecordCondition(merchantId, null, 1, 10)).getData().getTotal());
        assertEquals(bobOff, work.workRecordList(new WorkRecordCondition(merchantId, bob.getId(), 1, 10)).getData().getList().get(0));
        assertEquals(annOn, work.workRecordDetail(merchantId, annOn.getWorkRecordId()).getData());
        assertEquals("WORK_NOT_STARTED", work.modifyWorkStatus(new WorkStatusCondition(merchantId, bob.getId(), StatusEnum.OFFWORK.value)).getCode());
    }
}
