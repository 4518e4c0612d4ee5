/*
 * Decodes a list of day and hour string pairs under data. The element class is named Data rather
 * than DataBean as in the sibling beans.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 动态的置顶记录（Circle/toplist）
 */
public class TopCircleRecordBean {

    private int status;
    private String msg;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String day;
        private String hour;

        public String getDay() {
            return day;
        }

        public String getHour() {
            return hour;
        }
    }
}
