package com.brivitra.merchantserver.api;

import com.brivitra.merchantserver.api.merchant.mvc.service.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.command.*;
import com.brivitra.merchantserver.api.merchant.mvc.service.condition.QueryStaffListCondition;
import com.brivitra.merchantserver.api.merchant.mvc.service.dto.*;
import com.brivitra.merchantserver.standin.MerchantServerStandIn;
import com.brivitra.microservice.common.PageResponse;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The library's example: starts the stand-in merchant-server on a free port, then saves a merchant
 * and two staff through Feign clients of MerService and StaffService and lists them.
 */
public class MerchantExample {

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(MerchantServerStandIn.class,
                "--server.port=0", "--spring.main.banner-mode=off", "--logging.level.root=warn");
        // Port 0 lets the server pick any free port, so the real port has to be read back from
        // local.server.port after startup. parseInt throws if that property is missing.
        int port = Integer.parseInt(context.getEnvironment().getProperty("local.server.port"));
        MerService mers = FeignJobsTest.feignClient(MerService.class, port);
        StaffService staffs = FeignJobsTest.feignClient(StaffService.class, port);

        // getData unwraps the reply envelope, so a failed call that carries no data gives null
        // here.
        MerInfoDTO merchant = mers.saveInfo(new SaveMerCommand("M0001", "Riverside station")).getData();
        staffs.save(new SaveStaffCommand(merchant.getMerchantId(), "Ann", "13800000001", "secret-1"));
        staffs.save(new SaveStaffCommand(merchant.getMerchantId(), "Bob", "13800000002", "secret-2"));
        PageResponse<StaffDTO> page = staffs.queryList(new QueryStaffListCondition(merchant.getMerchantId(), null, 1, 10)).getData();

        System.out.println("merchant: " + merchant);
        System.out.println(page.getTotal() + " staff:");
        page.getList().forEach(staff -> System.out.println("  " + staff));
        // Closes the context so the embedded server stops and the program can end.
        SpringApplication.exit(context);
    }
}
