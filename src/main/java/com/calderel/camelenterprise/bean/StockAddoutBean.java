/*
 * Holds the decoded outbound-settings response: a status code, a message and a data object with
 * two integer switches, all read through getters only. The field names mirror the response keys.
 */
package com.calderel.camelenterprise.bean;

/**
 * 出库设置（Stock/addout）：出库核验开关 out_check 与预审开关 out_precheck，0 为关
 */
public class StockAddoutBean {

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
        private int out_check;
        private int out_precheck;

        public int getOut_check() {
            return out_check;
        }

        public int getOut_precheck() {
            return out_precheck;
        }
    }
}
