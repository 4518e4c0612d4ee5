/*
 * Reply holding one client's repayment period: the client id and the day count.
 */
package com.calderel.camelenterprise.bean;

/**
 * 单个客户的回款周期（Client/pay_detail）
 */
public class AloneReturnMoneyPeriodSettingDetailsBean {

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
         * Identifies the client the period belongs to. payback_day is a String, so a caller must
         * parse it before doing any date arithmetic.
         */
        private int client_id;
        /** 回款天数 */
        private String payback_day;

        public int getClient_id() {
            return client_id;
        }

        public String getPayback_day() {
            return payback_day;
        }
    }
}
