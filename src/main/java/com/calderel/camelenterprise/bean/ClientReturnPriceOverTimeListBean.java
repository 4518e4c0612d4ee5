/*
 * Carries the overdue-repayment response: status, msg and a list of DataBean rows, one per overdue
 * customer, with every row field a String read through its getter.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户回款逾期列表（New/accountout）：回款逾期的客户
 */
public class ClientReturnPriceOverTimeListBean {

    private int status;
    private String msg;
    /**
     * A plain list with no page number beside it, so the whole result arrives at once; it defaults
     * to null, which callers must tell apart from an empty list.
     */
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
        /** 客户企业 */
        private String company_name;
        /** 客户姓名 */
        private String name;
        /** 客户类型（现结/月结） */
        private String type_name;
        /** 欠款总额 */
        private String account;
        /** 回款状态 */
        private String pay_status;
        /** 回款周期 */
        private String payback_day;

        public String getCompany_name() {
            return company_name;
        }

        public String getName() {
            return name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getAccount() {
            return account;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPayback_day() {
            return payback_day;
        }
    }
}
