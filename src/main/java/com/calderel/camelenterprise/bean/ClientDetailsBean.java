/*
 * Holds one client's profile: contact fields, credit and debt amounts, points, discount, a note,
 * the client type, two int settings and the salesperson choices. Amounts stay strings as sent, so
 * credit arithmetic needs parsing. emp_list supplies the choices, and the current salesperson is
 * the entry whose selcted is 1.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户详情（Empclient/client_detail）
 */
public class ClientDetailsBean {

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
        private String mobile;
        private String company_name;
        /** 授信总额 */
        private String old_money;
        /** 可用额度 */
        private String money;
        /** 欠款 */
        private String account;
        private String point;
        private String discount;
        private String desc;
        /** 1 普通客户，2 VIP客户 */
        private int client_type;
        /**
         * order_open and stock_open are plain ints; an absent key yields 0.
         */
        private int order_open;
        private int stock_open;
        /** 可选业务员，selcted == 1 为当前业务员 */
        private List<EmpListBean> emp_list;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getOld_money() {
            return old_money;
        }

        public String getMoney() {
            return money;
        }

        public String getAccount() {
            return account;
        }

        public String getPoint() {
            return point;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Any value other than 1 or 2, including 0 for an absent key, matches neither documented
         * type.
         */
        public int getClient_type() {
            return client_type;
        }

        public int getOrder_open() {
            return order_open;
        }

        public int getStock_open() {
            return stock_open;
        }

        public List<EmpListBean> getEmp_list() {
            return emp_list;
        }

        public static class EmpListBean {
            private int emp_id;
            private String name;
            /**
             * The field name is the JSON key it binds to, so it keeps this spelling; renaming it
             * would stop it from binding.
             */
            private int selcted;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }

            public int getSelcted() {
                return selcted;
            }
        }
    }
}
