/*
 * Carries one commission-band detail: status, msg and a DataBean of four strings.
 */
package com.calderel.camelenterprise.bean;

/**
 * 提点区间详情（Point/point_detail）；新增时（id 0）只带下限
 */
public class DepartmentRemindedBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * String fields default to null, so an unassigned max, percent or desc reads as null.
         */
        private String min;
        private String max;
        private String percent;
        private String desc;

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public String getPercent() {
            return percent;
        }

        public String getDesc() {
            return desc;
        }
    }
}
