/*
 * Holds a document's approval state: the call's status and msg, plus a DataBean with log_id, id
 * and the document's own status.
 */
package com.calderel.camelenterprise.bean;

/**
 * 单据当前审批状态（Precheck/get_status；操作申请 My/get_status 也用它）：单据 id 与状态
 */
public class SellAndReturnApprovalStatusBean {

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
        private int log_id;
        private int id;
        /**
         * Separate from the outer status: the outer one is the result of the call, and this one is
         * the document's state.
         */
        private int status;

        public int getLog_id() {
            return log_id;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
