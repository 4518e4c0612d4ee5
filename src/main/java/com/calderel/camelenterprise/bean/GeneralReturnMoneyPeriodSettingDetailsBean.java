/*
 * Holds the general payback period settings: two day counts, one for monthly-settled and one for
 * cash-settled clients. Both are strings, so callers must parse them and handle null or empty text
 * before treating them as numbers.
 */
package com.calderel.camelenterprise.bean;

/**
 * 通用回款周期（Client/payback_set）：月结客户和现结客户的回款天数
 */
public class GeneralReturnMoneyPeriodSettingDetailsBean {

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
        /** 月结客户回款天数 */
        private String pay_month;
        /** 现结客户回款天数 */
        private String pay_day;

        public String getPay_month() {
            return pay_month;
        }

        public String getPay_day() {
            return pay_day;
        }
    }
}
