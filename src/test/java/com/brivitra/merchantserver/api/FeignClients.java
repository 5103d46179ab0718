package com.brivitra.merchantserver.api;

import feign.Feign;
import feign.httpclient.ApacheHttpClient;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.*;

/**
 * Builds a Feign client of a contract interface as a Spring Cloud caller gets it.
 */
public final class FeignClients {

    private FeignClients() {
    }

    public static <T> T client(Class<T> type, int port) {
        ObjectFactory<HttpMessageConverters> converters = HttpMessageConverters::new;
        return Feign.builder().client(new ApacheHttpClient()).contract(new SpringMvcContract())
                .encoder(new SpringEncoder(converters))
                .decoder(new ResponseEntityDecoder(new SpringDecoder(converters)))
                .target(type, "http://localhost:" + port);
    }
}
