/*
 * Holds the merchant server's service name as one shared constant.
 */
package com.brivitra.merchantserver.api.microservice;

/**
 * 对外提供的服务
 */
public class MicroServiceMerchantServer {
    public final static String MERCHANT_SERVER_NAME = "merchant-server";
}
