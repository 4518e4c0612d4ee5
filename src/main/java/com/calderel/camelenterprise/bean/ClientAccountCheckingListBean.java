/*
 * Pages through the clients that can be reconciled: status and msg, then a DataBean with an
 * existence flag, the next page number, the period text and this page's clients. client_exist
 * tells "no clients at all" apart from a page that is merely empty. Each client entry has an int
 * user id, text fields and three amount strings.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 对账客户列表（Check/client_check）：是否有客户、下一页页码、时间段和本页客户
 */
public class ClientAccountCheckingListBean {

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
        /** 时间段，如 "2024/03/01 - 2024/04/15" */
        private String timegap;
        private List<ClientListBean> client_list;

        public boolean isClient_exist() {
            return client_exist;
        }

        public int getNext() {
            return next;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<ClientListBean> getClient_list() {
            return client_list;
        }

        public static class ClientListBean {
            /**
             * An int here, not a string like the ids in the chat beans. An absent key reads as 0.
             */
            private int user_id;
            private String name;
            private String company_name;
            private String type_name;
            /**
             * account, account_check and new_check are strings; parse them before comparing or
             * summing.
             */
            private String account;
            private String account_check;
            private String new_check;

            public int getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getType_name() {
                return type_name;
            }

            public String getAccount() {
                return account;
            }

            public String getAccount_check() {
                return account_check;
            }

            public String getNew_check() {
                return new_check;
            }
        }
    }
}
