/*
 * Has the same two fields as InfoBean, status and msg, declared as a separate type; status reads 0
 * when absent.
 */
package com.calderel.camelenterprise.bean;

/**
 * 库存变动来源（stock/logfrom）：只读状态和提示
 */
public class InventoryVariationSourceBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
