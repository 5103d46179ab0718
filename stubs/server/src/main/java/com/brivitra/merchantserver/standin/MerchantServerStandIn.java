package com.brivitra.merchantserver.standin;

import com.brivitra.commons.exception.BaseException;
import com.brivitra.microservice.common.*;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.*;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Plain stand-in of the merchant-server and the complex-server, which are not part of this jar: one
 * controller per contract interface, all in memory. Port from --server.port (default 8080).
 */
@SpringBootApplication
@RestControllerAdvice
public class MerchantServerStandIn {

    public static void main(String[] args) {
        SpringApplication.run(MerchantServerStandIn.class, args);
    }

    /**
     * A MerException or ProException thrown by a controller answers a failed Result.
     */
    @ExceptionHandler(BaseException.class)
    public Result<Object> fail(BaseException e) {
        return Result.fail(e.getErrCode(), e.getErrMessage());
    }

    /**
     * Page pageNo (from 1) of pageSize items.
     */
    static <T> PageResponse<T> page(List<T> all, Integer pageNo, Integer pageSize) {
        List<T> list = all.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        return new PageResponse<>((long) all.size(), list);
    }
}
