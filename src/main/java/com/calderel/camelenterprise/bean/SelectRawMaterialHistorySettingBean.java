/*
 * Holds only the status code and message of a submit call, with no data payload.
 */
package com.calderel.camelenterprise.bean;

/**
 * 选用原料历史设置（Purorder/history_submit）的返回
 */
public class SelectRawMaterialHistorySettingBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
