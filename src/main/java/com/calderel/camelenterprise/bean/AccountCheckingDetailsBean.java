/*
 * Response for one reconciliation's details. The top-level status and msg describe the request.
 * data holds the customer, the period, the reconciliation state, the outbound restriction, a note
 * and an image list. Fields only have getters; nothing in these classes sets them.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 对账详情（Check/detail）
 */
public class AccountCheckingDetailsBean {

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

    /**
     * status：0 对账中，1 对账完成；opration：0 不限制，1 冻结出库，2 延迟周期冻结
     */
    public static class DataBean {
        private int user_id;
        private String name;
        private String company_name;
        private String account;
        private String begin;
        private String end;
        /**
         * Separate from the top-level status; this one is the reconciliation's own state, coded as
         * listed above.
         */
        private int status;
        /**
         * Restriction code as listed above, kept under the field name opration.
         */
        private int opration;
        private String limit_time;
        private String account_check;
        private String desc;
        /**
         * Image references as plain strings; the field stays null unless the response fills it.
         */
        private List<String> img;

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getAccount() {
            return account;
        }

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }

        public int getStatus() {
            return status;
        }

        public int getOpration() {
            return opration;
        }

        public String getLimit_time() {
            return limit_time;
        }

        public String getAccount_check() {
            return account_check;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
