/*
 * Models one page of the client list together with the salespeople offered as filters. data holds
 * the parents filter options, a client_exist flag, the next page number and this page's clients.
 * Each client combines identity fields, credit amounts, check and pay status as text with matching
 * numeric-code strings, a payback day, a limit status, and a range string with an up marker.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户列表（Empclient/client_list）：业务员筛选项、是否有客户、下一页页码和本页客户
 */
public class MyClientListBean {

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
        /** 可筛选的业务员 */
        private List<ParentsBean> parents;
        /**
         * A flag kept apart from client_list, so it can be read without inspecting the list.
         */
        private boolean client_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        /**
         * Null when unpopulated; an empty page and a missing list both mean no rows to show.
         */
        private List<ClientListBean> client_list;

        public List<ParentsBean> getParents() {
            return parents;
        }

        public boolean isClient_exist() {
            return client_exist;
        }

        public int getNext() {
            return next;
        }

        public List<ClientListBean> getClient_list() {
            return client_list;
        }

        /**
         * Each filter option pairs an emp_id with a display name: the option is identified by its
         * id and shown by its name.
         */
        public static class ParentsBean {
            private int emp_id;
            private String name;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ClientListBean {
            /**
             * Each entry carries both client_id and user_id; keep them apart when passing one of
             * them on.
             */
            private int client_id;
            private int user_id;
            private String company_name;
            private String name;
            private String type_name;
            private String emp_name;
            /** 授信总额 */
            private String old_money;
            /** 可用额度 */
            private String money;
            /** 欠款 */
            private String account;
            /**
             * Check status arrives twice, as check_status text for display and as
             * check_status_num, which is also a String, so codes must be compared as strings or
             * parsed first.
             */
            private String check_status;
            private String check_status_num;
            /**
             * Payment status uses the same pairing of display text and string code as the check
             * status.
             */
            private String pay_status;
            private String pay_status_num;
            /**
             * Kept as a string like the amounts, so any day or date arithmetic needs parsing by
             * the caller.
             */
            private String payback_day;
            private String limit_status;
            private String range;
            /** 1 上升 */
            private int up;

            public int getClient_id() {
                return client_id;
            }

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

            public String getEmp_name() {
                return emp_name;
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

            public String getCheck_status() {
                return check_status;
            }

            public String getCheck_status_num() {
                return check_status_num;
            }

            public String getPay_status() {
                return pay_status;
            }

            public String getPay_status_num() {
                return pay_status_num;
            }

            public String getPayback_day() {
                return payback_day;
            }

            public String getLimit_status() {
                return limit_status;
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
