/*
 * Response for starting a new reconciliation: status and msg describe the request, while data
 * gives the customer's name, current debt as text and user ID.
 */
package com.calderel.camelenterprise.bean;

/**
 * 新建对账前的客户信息（Check/add_check）：客户名称、当前欠款和客户 ID
 */
public class AddAccountCheckingBean {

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
        private String account;
        private int user_id;

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
