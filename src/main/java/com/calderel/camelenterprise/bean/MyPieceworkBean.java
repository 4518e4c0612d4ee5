/*
 * Models one page of a worker's piece-rate log. data carries a log_exist flag, the next page
 * number, a timegap string, a count_num block of money totals for today, this month, this year and
 * a condition range, and this page's log entries. Each entry describes one reported item: stock
 * series, name and unit, add and product times, hours, count, money, night, type, and check and
 * pay status, all as strings.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 我的计件（My/my_product），分页
 */
public class MyPieceworkBean {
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
        /**
         * A single totals object for the whole response, not one per entry; it is null unless
         * populated, so guard it before reading its amounts.
         */
        private CountNumBean count_num;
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

        public CountNumBean getCount_num() {
            return count_num;
        }

        public List<LogListBean> getLog_list() {
            return log_list;
        }

        public static class CountNumBean {
            /**
             * All four totals are strings, so summing or comparing them means parsing first, for
             * example "12.50" to 12.50.
             */
            private String today_money;
            private String month_money;
            private String year_money;
            private String condition_money;

            public String getToday_money() {
                return today_money;
            }

            public String getMonth_money() {
                return month_money;
            }

            public String getYear_money() {
                return year_money;
            }

            public String getCondition_money() {
                return condition_money;
            }
        }

        public static class LogListBean {
            /**
             * Every field of a log entry is a String, including count, hours and money, so display
             * needs no conversion but arithmetic does.
             */
            private String stock_series;
            private String stock_name;
            private String stock_unit;
            private String add_time;
            private String product_time;
            private String hours;
            private String count;
            private String money;
            /**
             * night and type are text rather than int codes, so compare them as strings.
             */
            private String night;
            private String type;
            private String check_status;
            private String pay_status;

            public String getStock_series() {
                return stock_series;
            }

            public String getStock_name() {
                return stock_name;
            }

            public String getStock_unit() {
                return stock_unit;
            }

            public String getAdd_time() {
                return add_time;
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

            public String getMoney() {
                return money;
            }

            public String getNight() {
                return night;
            }

            public String getType() {
                return type;
            }

            public String getCheck_status() {
                return check_status;
            }

            public String getPay_status() {
                return pay_status;
            }
        }
    }
}
