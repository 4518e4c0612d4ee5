/*
 * Wraps the tip-bubble response: status, msg and a DataBean holding one description string, read
 * through getters only.
 */
package com.calderel.camelenterprise.bean;

/**
 * 气泡提示说明（show_desc）
 */
public class ClientListTipsBean {

    private int status;
    private String msg;
    /**
     * Defaults to null, so check it before calling getDesc().
     */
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
        private String desc;//说明文字

        public String getDesc() {
            return desc;
        }
    }
}
