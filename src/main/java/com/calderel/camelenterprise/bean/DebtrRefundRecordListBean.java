/*
 * Carries one page of a customer's debt-repayment log: status, msg and a DataBean with a log_exist
 * flag, a next-page number and LogListBean entries. Paging uses next, and an int next left unset
 * stays 0, which reads as no further page. Each entry keeps amounts and times as Strings.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户欠款还款记录（Empclient/log_list）：是否有记录、下一页页码和本页记录
 */
public class DebtrRefundRecordListBean {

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
         * Defaults to false and is a separate signal from log_list, which may still be null or
         * empty.
         */
        private boolean log_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        /**
         * Entries for this page only; later pages need another request with next.
         */
        private List<LogListBean> log_list;

        public boolean isLog_exist() {
            return log_exist;
        }

        public int getNext() {
            return next;
        }

        public List<LogListBean> getLog_list() {
            return log_list;
        }

        /** 一条欠款变动：附图、时间、变动金额、操作人、描述、变动后欠款 */
        public static class LogListBean {
            private String img;
            private String add_time;
            private String account;
            private String emp_name;
            private String desc;
            /**
             * Stored independently of account; nothing here checks that the previous balance plus
             * account equals afteraccount.
             */
            private String afteraccount;

            public String getImg() {
                return img;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getAccount() {
                return account;
            }

            public String getEmp_name() {
                return emp_name;
            }

            public String getDesc() {
                return desc;
            }

            public String getAfteraccount() {
                return afteraccount;
            }
        }
    }
}
