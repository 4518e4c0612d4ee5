/*
 * Holds the user agreement response: a status code and the agreement as one string in data.
 */
package com.calderel.camelenterprise.bean;

/**
 * 用户协议（data 为协议的 HTML 内容）
 */
public class ProtocolBean {

    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
