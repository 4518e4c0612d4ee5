/*
 * Holds the point settlement history: a list of records, each with a settlement time and a total,
 * both kept as text. data may be null, and the records stay in the order received because nothing
 * here sorts them.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 提点历史（Point/history）：每次结算的时间和总额
 */
public class HistoryRemindedListBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Time as an unparsed string. Sorting or date arithmetic needs parsing first.
         */
        private String account_time;
        private String total_account;

        public String getAccount_time() {
            return account_time;
        }

        public String getTotal_account() {
            return total_account;
        }
    }
}
