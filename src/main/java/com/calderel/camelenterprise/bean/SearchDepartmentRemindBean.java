/*
 * Holds the reply for a customer's sales over a range of months: a status, a message and one
 * DataBean with the name, the vip_price sales total and the point_account amount. Both amounts are
 * Strings that need parsing before arithmetic.
 */
package com.calderel.camelenterprise.bean;

/**
 * 客户某段月份的销售额和提点额（Point/checksale）
 */
public class SearchDepartmentRemindBean {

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
        private String name;
        private String vip_price;
        private String point_account;

        public String getName() {
            return name;
        }

        public String getVip_price() {
            return vip_price;
        }

        public String getPoint_account() {
            return point_account;
        }
    }
}
