/*
 * Lists clients whose reconciliation is overdue: status, msg and one flat DataBean per client, all
 * fields strings. There is no next-page field, so one response holds the whole set.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户对账逾期列表（New/checkout）：对账逾期的客户
 */
public class ClientAccountCheckingOverTimeListBean {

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
        /** 客户企业 */
        private String company_name;
        /** 客户姓名 */
        private String name;
        /** 客户类型（现结/月结） */
        private String type_name;
        /** 欠款总额 */
        private String account;
        /** 对账状态 */
        private String check_status;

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

        public String getCheck_status() {
            return check_status;
        }
    }
}
