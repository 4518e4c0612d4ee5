/*
 * Holds the detail reply for one piece-work report: a status and a DataBean with the product,
 * quantities, work hours, night data, money amounts, check notes, a material string, a can_choose
 * flag and a nested CalulaterBean. Almost every value is a String, including amounts and counts,
 * so arithmetic needs parsing with null checks. Only id and can_choose are ints. Nothing has a
 * setter, so the detail is a read-only snapshot.
 */
package com.calderel.camelenterprise.bean;

/**
 * 计件上报详情（Worker/detail）
 */
public class RemindDetailsBean {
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
        private int id;
        private String type;
        private String check_status;
        private String stock_name;
        private String stock_series;
        private String product_spec;
        private String stock;
        private String stock_unit;
        private String count_type_name;
        private String count_value;
        private String product_time;
        private String count;
        /**
         * hours, night, night_set and night_value are all Strings. This class only stores them and
         * does not combine them.
         */
        private String hours;
        private String night;
        private String night_set;
        private String night_value;
        /**
         * money and ex_money are separate Strings. Any total of the two has to be computed by the
         * caller after parsing.
         */
        private String money;
        private String ex_money;
        private String check_desc;
        private String mater_str;
        /**
         * can_choose is an int with no meaning defined here, and it reads as 0 when absent.
         */
        private int can_choose;
        private CalulaterBean calulater;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getCheck_status() {
            return check_status;
        }

        public String getStock_name() {
            return stock_name;
        }

        public String getStock_series() {
            return stock_series;
        }

        public String getProduct_spec() {
            return product_spec;
        }

        public String getStock() {
            return stock;
        }

        public String getStock_unit() {
            return stock_unit;
        }

        public String getCount_type_name() {
            return count_type_name;
        }

        public String getCount_value() {
            return count_value;
        }

        public String getProduct_time() {
            return product_time;
        }

        public String getCount() {
            return count;
        }

        public String getHours() {
            return hours;
        }

        public String getNight() {
            return night;
        }

        public String getNight_set() {
            return night_set;
        }

        public String getNight_value() {
            return night_value;
        }

        public String getMoney() {
            return money;
        }

        public String getEx_money() {
            return ex_money;
        }

        public String getCheck_desc() {
            return check_desc;
        }

        public String getMater_str() {
            return mater_str;
        }

        public int getCan_choose() {
            return can_choose;
        }

        public CalulaterBean getCalulater() {
            return calulater;
        }

        /** 提成计算方式：count_type 0 计件 1 按单价百分比 2 固定 3 计时 */
        public static class CalulaterBean {
            /**
             * count_type is a String, so compare it as text, for example against "0", rather than
             * as an int. value and price are Strings too.
             */
            private String count_type;
            private String value;
            private String price;

            public String getCount_type() {
                return count_type;
            }

            public String getValue() {
                return value;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
