/*
 * Models one page of a salesperson's clients. A status and message wrap a data object that says
 * whether any clients exist, gives the page number to request next and lists this page's clients.
 * Each client carries user_id, company name, name, type name, add time, account, money and range
 * as text, plus an int up marker.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 业务员的客户（Empclient/my_client）：是否有客户、下一页页码和本页客户
 */
public class MyClientBusinessBean {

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
         * A flag kept apart from the list, so a page can report whether clients exist without
         * anyone inspecting client_list.
         */
        private boolean client_exist;
        private int next;
        private List<ClientListBean> client_list;

        public boolean isClient_exist() {
            return client_exist;
        }

        public int getNext() {
            return next;
        }

        /**
         * Null when unpopulated; guard it before iterating.
         */
        public List<ClientListBean> getClient_list() {
            return client_list;
        }

        public static class ClientListBean {

            private int user_id;
            private String company_name;
            private String name;
            private String type_name;
            private String add_time;
            /**
             * account and money are strings, so any arithmetic on them needs explicit parsing by
             * the caller.
             */
            private String account;
            private String money;
            private String range;
            private int up;

            public int getUser_id() {
                return user_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getName() {
                return name;
            }

            public String getType_name() {
                return type_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getAccount() {
                return account;
            }

            public String getMoney() {
                return money;
            }

            public String getRange() {
                return range;
            }

            public int getUp() {
                return up;
            }
        }
    }
}
