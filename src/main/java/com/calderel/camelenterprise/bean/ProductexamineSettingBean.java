/*
 * Plain holder for a review-setting response: status, message and a DataBean with the review
 * switch, its start time, the review mode, an automatic amount and two ids. It has no logic, only
 * getters and setters. Unset ints read as 0 and unset strings as null.
 */
package com.calderel.camelenterprise.bean;

public class ProductexamineSettingBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
//是否开启审核
        private int night_set;
        private int stock_id;
        //开启时间
        private String night_value;
        private int order_id;
        /**
         * 审核的方式
         * 0=》自动 1 =》手动
         */
        private int count_type;
        //自动金额
        private String count_value;

        public int getNight_set() {
            return night_set;
        }

        public void setNight_set(int night_set) {
            this.night_set = night_set;
        }

        public int getStock_id() {
            return stock_id;
        }

        public void setStock_id(int stock_id) {
            this.stock_id = stock_id;
        }

        public String getNight_value() {
            return night_value;
        }

        public void setNight_value(String night_value) {
            this.night_value = night_value;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getCount_type() {
            return count_type;
        }

        public void setCount_type(int count_type) {
            this.count_type = count_type;
        }

        public String getCount_value() {
            return count_value;
        }

        public void setCount_value(String count_value) {
            this.count_value = count_value;
        }
    }
}
