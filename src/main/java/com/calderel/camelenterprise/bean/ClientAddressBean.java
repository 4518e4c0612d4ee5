/*
 * Returns a client's delivery addresses: status, msg and a list of entries, each with an int id
 * and one combined text. toString returns that text alone, so any code that prints an entry shows
 * just the address string.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户收货地址（Stock/get_address）
 */
public class ClientAddressBean {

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
        private int id;
        /** 联系人,手机号,地址 */
        private String address;

        public int getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        /** The address picker (SinglePicker) shows each entry by its text. */
        @Override
        public String toString() {
            return address;
        }
    }
}
