/*
 * Carries only a status code and a message, for calls whose outcome is all the caller needs.
 * status reads 0 when absent.
 */
package com.calderel.camelenterprise.bean;

/**
 * 通用返回（只有状态和提示）
 */
public class InfoBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
