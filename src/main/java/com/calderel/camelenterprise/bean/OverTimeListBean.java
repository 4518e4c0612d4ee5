/*
 * Holds the overtime summary. Unlike most beans here, data is a list with one DataBean per company
 * rather than a single object. Each entry pairs company identity with four int counters that read
 * 0 when absent.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 超时情况一览（New/timelist）：每家公司超时的销售单、退货单、客户对账和回款数
 */
public class OverTimeListBean {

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
        private int company_id;
        private String company_name;
        /** 该公司下的用户ID */
        private String uid;
        /**
         * sale_num and return_num are separate counts. This class neither adds them together nor
         * checks them against the client counts.
         */
        private int sale_num;
        private int return_num;
        /** 对账超时的客户数 */
        private int client_check;
        /** 回款超时的客户数 */
        private int client_account;

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getUid() {
            return uid;
        }

        public int getSale_num() {
            return sale_num;
        }

        public int getReturn_num() {
            return return_num;
        }

        public int getClient_check() {
            return client_check;
        }

        public int getClient_account() {
            return client_account;
        }
    }
}
