/*
 * Reply to saving an order's chosen materials: only a status and a message, with no data part.
 */
package com.calderel.camelenterprise.bean;

/**
 * 订单关联所选原料（Purorder/mater_submit）的返回
 */
public class SaveSelectRawMaterialBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
