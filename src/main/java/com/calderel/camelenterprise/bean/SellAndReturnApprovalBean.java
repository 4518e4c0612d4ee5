/*
 * Carries only the status code and message of an approval call, with no data.
 */
package com.calderel.camelenterprise.bean;

/**
 * 销售单/退货申请单审批结果（Precheck/prest_edit）
 */
public class SellAndReturnApprovalBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
