/*
 * Models one page of the approval list reply: a status and a DataBean with an existence flag, a
 * next-page value, the queried period and the page's log entries. LogListBean implements
 * Serializable so that a single entry can be put into an Intent extra whole. DataBean and the
 * outer class do not implement it, so only single entries can be passed that way. All members are
 * read-only.
 */
package com.calderel.camelenterprise.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 计件上报审批列表（Worker/product_list、Worker/money_list），分页
 */
public class RemindListBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean log_exist;
        private int next;
        private String timegap;
        private List<LogListBean> log_list;

        public boolean isLog_exist() {
            return log_exist;
        }

        public int getNext() {
            return next;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<LogListBean> getLog_list() {
            return log_list;
        }

        /** 作为 Intent 附加值传给审批详情 */
        public static class LogListBean implements Serializable {
            /**
             * Every field must stay serializable. Strings and ints are, but adding a field of a
             * non-Serializable type would make putting the entry into an Intent fail at runtime.
             */
            private int id;
            private String stock_name;
            private String stock_series;
            private String stock_unit;
            private String check_status;
            private String product_time;
            private String hours;
            private String count;
            private String add_time;
            private String money;
            private String name;
            private String check_emp_id;
            /**
             * night is an int here, while RemindDetailsBean keeps night as a String, so values
             * from the two must not be compared directly.
             */
            private int night;

            public int getId() {
                return id;
            }

            public String getStock_name() {
                return stock_name;
            }

            public String getStock_series() {
                return stock_series;
            }

            public String getStock_unit() {
                return stock_unit;
            }

            public String getCheck_status() {
                return check_status;
            }

            public String getProduct_time() {
                return product_time;
            }

            public String getHours() {
                return hours;
            }

            public String getCount() {
                return count;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getCheck_emp_id() {
                return check_emp_id;
            }

            public int getNight() {
                return night;
            }
        }
    }
}
