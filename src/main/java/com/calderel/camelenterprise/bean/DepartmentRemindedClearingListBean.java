/*
 * Carries the commission settlement response: status, msg and a DataBean with the year, yearly
 * totals (NumberBean) and settlement entries (AccountLogBean).
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 部门提点结算（Point/proaccount）：年份、年度总提点/已结算/待结算和结算记录
 */
public class DepartmentRemindedClearingListBean {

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
         * Year as text; parse it before stepping to the previous or next year.
         */
        private String now_year;
        private NumberBean number;
        private List<AccountLogBean> account_log;

        public String getNow_year() {
            return now_year;
        }

        public NumberBean getNumber() {
            return number;
        }

        public List<AccountLogBean> getAccount_log() {
            return account_log;
        }

        /**
         * The three yearly figures are independent strings; nothing here checks that pay_point
         * plus leave_point equals year_point.
         */
        public static class NumberBean {
            /** 年总提点 */
            private String year_point;
            /** 年已结算 */
            private String pay_point;
            /** 年待结算 */
            private String leave_point;

            public String getYear_point() {
                return year_point;
            }

            public String getPay_point() {
                return pay_point;
            }

            public String getLeave_point() {
                return leave_point;
            }
        }

        /**
         * One settlement entry covering a begin-to-end period; both ends are plain text.
         */
        public static class AccountLogBean {
            private String begin;
            private String end;
            /**
             * Settled amount as text; parse before summing entries.
             */
            private String account;
            private String desc;
            private String add_time;
            private String emp_name;

            public String getBegin() {
                return begin;
            }

            public String getEnd() {
                return end;
            }

            public String getAccount() {
                return account;
            }

            public String getDesc() {
                return desc;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getEmp_name() {
                return emp_name;
            }
        }
    }
}
