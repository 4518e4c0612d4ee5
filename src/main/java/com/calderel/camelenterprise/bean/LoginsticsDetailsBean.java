/*
 * Holds a shipment's tracking steps: a list where each step has a context text and a time text.
 * Nothing here sorts or parses the steps, so they stay in the order received, and data may be
 * null.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 出库单物流轨迹（Stock/wl_detail）：每一步的内容与时间
 */
public class LoginsticsDetailsBean {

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
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
