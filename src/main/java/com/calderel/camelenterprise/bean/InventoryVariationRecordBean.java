/*
 * Holds a product's stock change log. data wraps loglist, where each entry has a change time, two
 * stock values and a description. All four are text, so comparing the two stock values needs
 * parsing. For example, "10" and "7" parse to 10 and 7, a difference of 3. data or loglist may be
 * null.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 产品库存变动记录（stock/stock_log）
 */
public class InventoryVariationRecordBean {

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
        private List<LoglistBean> loglist;

        public List<LoglistBean> getLoglist() {
            return loglist;
        }

        /**
         * One log entry. Any of its four strings may be null if the response leaves it out.
         */
        public static class LoglistBean {
            private String change_time;
            private String new_stock;
            private String stock;
            private String desc;

            public String getChange_time() {
                return change_time;
            }

            public String getNew_stock() {
                return new_stock;
            }

            public String getStock() {
                return stock;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
