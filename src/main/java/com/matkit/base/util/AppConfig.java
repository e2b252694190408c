/*
 * Holds mutable static settings that are read whenever requests are built: the backend URL, the
 * shop domain and the product page size.
 */
package com.matkit.base.util;

/**
 * The app's settings. The API URL is the backend's; tests and the start launcher point it at the
 * backend stand-in.
 */
public final class AppConfig {
    public static String apiUrl = "http://localhost:8080";
    public static String shopDomain = "shop.myshopify.com";
    public static int productPageSize = 20;

    public static int getProductPageSize() {
        return productPageSize;
    }
}
