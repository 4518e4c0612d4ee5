/*
 * Returns a generated key inside DataBean, next to the usual status and message; key is the only
 * data field.
 */
package com.calderel.camelenterprise.bean;

/**
 * 生成密钥（Staff/createkey）
 */
public class StaffCreatKeyBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Read-only; the key has no setter and is passed on as received.
         */
        private String key;

        public String getKey() {
            return key;
        }
    }
}
