/*
 * Holds one page of clients for the payback period settings: an existence flag, the next page
 * number and a list of client rows. Every field is read-only. payback_day is text, so any date or
 * number use needs parsing by the caller.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 回款周期设置列表（Client/payback_list）：是否有客户、下一页页码和本页客户
 */
public class SettingReturnMoneyPeriodListBean {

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
         * Kept apart from client_list; the bean does not derive one from the other.
         */
        private boolean client_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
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
            /**
             * This bean keys clients by client_id, while SelectClientBean uses user_id, so rows
             * from the two beans are not interchangeable.
             */
            private int client_id;
            /** 客户姓名 */
            private String name;
            /** 客户企业 */
            private String company_name;
            /** 客户类型（现结/月结） */
            private String type_name;
            /** 回款周期 */
            private String payback_day;

            public int getClient_id() {
                return client_id;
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

            public String getPayback_day() {
                return payback_day;
            }
        }
    }
}
