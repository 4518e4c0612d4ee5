/*
 * Models a worker's report records: a status around a data object with one list that has no paging
 * fields. Each record gives the stock series, name and unit, the add and product times, count,
 * hours and money, ready-made text for night, check, pay and type, and the pro_money and ex_money
 * amounts, all as strings.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 工人的上报记录（Worker/pro_log）
 */
public class MyWorkerReportRecordListBean {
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
        /**
         * There is no next or exist field here, unlike the paged lists, so this list is the whole
         * result and a null or empty list means no records.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String stock_series;
            private String stock_name;
            private String stock_unit;
            private String add_time;
            private String product_time;
            private String count;
            private String money;
            /**
             * night_desc, check_desc, pay_desc and type_name are display text, so they can be
             * shown directly without mapping codes.
             */
            private String night_desc;
            private String hours;
            /**
             * money, pro_money and ex_money are separate string amounts; the class never combines
             * them, so any relation between them comes only from the response.
             */
            private String pro_money;
            private String ex_money;
            private String check_desc;
            private String pay_desc;
            private String type_name;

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

            public String getCount() {
                return count;
            }

            public String getMoney() {
                return money;
            }

            public String getNight_desc() {
                return night_desc;
            }

            public String getHours() {
                return hours;
            }

            public String getPro_money() {
                return pro_money;
            }

            public String getEx_money() {
                return ex_money;
            }

            public String getCheck_desc() {
                return check_desc;
            }

            public String getPay_desc() {
                return pay_desc;
            }

            public String getType_name() {
                return type_name;
            }
        }
    }
}
