/*
 * Response for submitting a new reconciliation: status and msg, plus data holding the created
 * record's id.
 */
package com.calderel.camelenterprise.bean;

/**
 * 新建对账提交（Check/add_submit）：新对账记录的 ID
 */
public class AddAccountCheckingSubmitBean {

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
        private int id;

        public int getId() {
            return id;
        }
    }
}
