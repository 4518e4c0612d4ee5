/*
 * Carries an employee's reported-records reply: a status and a DataBean with the payed and unpay
 * totals, the queried period and the list of records. Each ListBean holds the product, times,
 * count, three money Strings and a pay_status int with its pay_desc text. Every value is
 * read-only.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 员工已上报记录（point/pro_log）
 */
public class ReportedRecordBean {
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
         * payed and unpay arrive as ready-made Strings. This class does not derive them from the
         * list, so nothing checks them against the sum of the entries.
         */
        private String payed;
        private String unpay;
        private String timegap;
        private List<ListBean> list;

        public String getPayed() {
            return payed;
        }

        public String getUnpay() {
            return unpay;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String stock_series;
            private String stock_name;
            private String stock_unit;
            private String add_time;
            private String product_time;
            private String count;
            /**
             * money, pro_money and ex_money are separate Strings, and no relation between them is
             * enforced here.
             */
            private String money;
            private String pro_money;
            private String ex_money;
            /**
             * pay_status is an int paired with the text in pay_desc, and it reads as 0 when
             * absent.
             */
            private int pay_status;
            private String pay_desc;

            public int getId() {
                return id;
            }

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

            public String getPro_money() {
                return pro_money;
            }

            public String getEx_money() {
                return ex_money;
            }

            public int getPay_status() {
                return pay_status;
            }

            public String getPay_desc() {
                return pay_desc;
            }
        }
    }
}
