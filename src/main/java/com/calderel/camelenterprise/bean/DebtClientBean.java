/*
 * Carries one page of customers who owe this company: status, msg and a DataBean with a
 * client_exist flag, a next-page number and name/account rows.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 本企业欠款客户（Report/show_account）：是否有客户、下一页页码和本页客户
 */
public class DebtClientBean {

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
        private boolean client_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        /**
         * Can be null or empty separately from client_exist; the int next defaults to 0, so an
         * unset value reads as no further page.
         */
        private List<ClientListBean> client_list;

        public boolean isClient_exist() {
            return client_exist;
        }

        public int getNext() {
            return next;
        }

        public List<ClientListBean> getClient_list() {
            return client_list;
        }

        public static class ClientListBean {
            private String name;
            /**
             * Debt amount as text; parse before summing.
             */
            private String account;

            public String getName() {
                return name;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
