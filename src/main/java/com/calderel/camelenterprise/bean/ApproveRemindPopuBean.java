/*
 * Reply holding only a status, a message and one int under data.
 */
package com.calderel.camelenterprise.bean;

/**
 * 审批提醒（New/mention）：check_mention 为 1 时工作台弹出提醒
 */
public class ApproveRemindPopuBean {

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
         * A primitive int, so it is 0 until set and never null.
         */
        private int check_mention;

        public int getCheck_mention() {
            return check_mention;
        }
    }
}
