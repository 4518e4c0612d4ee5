/*
 * Holds the delivery driver list response: status, message, and entries that carry a numeric
 * drive_id plus name, cart_num and mobile as text. data reads null when the response has no list,
 * so check it before iterating.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 送货司机列表（Stock/driver）
 */
public class DriverListBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 0 when absent, so a 0 here does not identify a driver.
         */
        private int drive_id;
        private String name;
        private String cart_num;
        private String mobile;

        public int getDrive_id() {
            return drive_id;
        }

        public String getName() {
            return name;
        }

        public String getCart_num() {
            return cart_num;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
