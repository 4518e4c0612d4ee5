/*
 * Holds a status, a message and one data object of approval settings: a check_time string and
 * seven int switches covering sale and return pass, delete and edit, plus pass_access.
 */
package com.calderel.camelenterprise.bean;

/**
 * 操作审批开放设置（Company/advset）
 */
public class OperationApproveOpenBean {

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
         * check_time is a String, unlike the int switches, so the interval must be parsed before
         * use.
         */
        private String check_time;//审批提醒时间间隔
        /**
         * Each switch is an int, not a boolean, and the class defines no constants for its values,
         * so compare by value.
         */
        private int sale_pass;//销售申请单审批通过是否开放
        private int sale_trash;//销售申请单删除是否开放
        private int sale_edit;//销售申请单编辑是否开放
        private int return_pass;//退货申请单审批通过是否开放
        private int return_trash;//退货申请单删除是否开放
        private int return_edit;//退货申请单编辑是否开放
        private int pass_access;//无需审批是否开放

        public String getCheck_time() {
            return check_time;
        }

        public int getSale_pass() {
            return sale_pass;
        }

        public int getSale_trash() {
            return sale_trash;
        }

        public int getSale_edit() {
            return sale_edit;
        }

        public int getReturn_pass() {
            return return_pass;
        }

        public int getReturn_trash() {
            return return_trash;
        }

        public int getReturn_edit() {
            return return_edit;
        }

        public int getPass_access() {
            return pass_access;
        }
    }
}
