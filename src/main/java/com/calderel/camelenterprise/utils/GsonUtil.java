/*
 * Converts between JSON text and objects with one shared Gson instance.
 */
package com.calderel.camelenterprise.utils;

import com.google.gson.Gson;

/**
 * Gson 转换工具
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        // Malformed JSON throws Gson's JsonSyntaxException.
        return gson.fromJson(json, cls);
    }

    public static String BeanToJson(Object object) {
        return gson.toJson(object);
    }
}
