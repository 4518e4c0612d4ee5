/*
 * Carries the commission-band list: status, msg and DataBean rows, each a band with bounds and a
 * percentage.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 提点区间列表（Point/product）
 */
public class DepartmentRemindedListBean {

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
         * id and company_id are ints, so unset values stay 0; key is separate text.
         */
        private int id;
        private int company_id;
        /** 序号 */
        private String key;
        /** 区间下限 */
        private String min;
        /** 区间上限 */
        private String max;
        /** 提点比（%） */
        private String percent;
        private String desc;

        public int getId() {
            return id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getKey() {
            return key;
        }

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
