/*
 * Models one page of production orders that a worker can report piece work against. data holds a
 * stock_exist flag, the next page number and this page's stock entries. Each entry joins order
 * fields (order_id, order_sn, add time, product name and order spec) with stock fields (stock_id,
 * name, series, product spec, unit) and pricing inputs: count_type with count_value, night_set
 * with night_value, and price.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 上报计件可选的生产订单（Worker/choose_stock），分页
 */
public class MyWorkerReportListBean {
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
         * A flag kept apart from stock_list, so existence can be checked without the list.
         */
        private boolean stock_exist;
        private int next;
        private List<StockListBean> stock_list;

        public boolean isStock_exist() {
            return stock_exist;
        }

        public int getNext() {
            return next;
        }

        public List<StockListBean> getStock_list() {
            return stock_list;
        }

        public static class StockListBean {
            /**
             * Each entry carries both order_id and stock_id; keep them apart when passing one of
             * them on.
             */
            private int order_id;
            private String order_sn;
            private String add_time;
            private String product_name;
            private String order_spec;
            private int stock_id;
            private String stock_name;
            private String series;
            private String product_spec;
            private String unit;
            /**
             * count_type and count_value form a pair, as do night_set and night_value, so each
             * value should be read together with its setting.
             */
            private String count_type;
            private String count_value;
            private String night_set;
            private String night_value;
            /**
             * price is a string like the other values, so it must be parsed before any arithmetic.
             */
            private String price;

            public int getOrder_id() {
                return order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getOrder_spec() {
                return order_spec;
            }

            public int getStock_id() {
                return stock_id;
            }

            public String getStock_name() {
                return stock_name;
            }

            public String getSeries() {
                return series;
            }

            public String getProduct_spec() {
                return product_spec;
            }

            public String getUnit() {
                return unit;
            }

            public String getCount_type() {
                return count_type;
            }

            public String getCount_value() {
                return count_value;
            }

            public String getNight_set() {
                return night_set;
            }

            public String getNight_value() {
                return night_value;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
