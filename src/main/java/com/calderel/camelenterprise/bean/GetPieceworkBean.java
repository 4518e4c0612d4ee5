/*
 * Holds one scanned order's product and piece-rate settings. These are the order and stock ids,
 * the product description, the unit, a counting type and value, a night setting with its value,
 * and a price. Every field, the ids included, is text, so numeric use needs parsing and an absent
 * field reads null. data itself is null when the response has none.
 */
package com.calderel.camelenterprise.bean;

/**
 * 扫码计件：订单的产品与提成设置（My/report_stock）
 */
public class GetPieceworkBean {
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
         * Both ids are strings, not ints. Compare them with equals rather than by number.
         */
        private String order_id;
        private String stock_id;
        private String product_name;
        private String series;
        private String product_spec;
        private String unit;
        /**
         * count_type and count_value are read as a pair, and so are night_set and night_value. All
         * four are text, so parse them before any calculation.
         */
        private String count_type;
        private String count_value;
        private String night_set;
        private String night_value;
        private String price;

        public String getOrder_id() {
            return order_id;
        }

        public String getStock_id() {
            return stock_id;
        }

        public String getProduct_name() {
            return product_name;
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
