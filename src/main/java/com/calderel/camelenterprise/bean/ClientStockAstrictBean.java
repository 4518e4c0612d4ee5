/*
 * Carries the stock-out limit response for one customer: status, msg and a DataBean with the
 * out_limit flag and two time strings, all read-only.
 */
package com.calderel.camelenterprise.bean;

/**
 * 客户出库限制（Empclient/stock_limit）：是否限制出库、冻结时间和延期冻结时间
 */
public class ClientStockAstrictBean {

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
        /** 1 限制，0 不限制 */
        private int out_limit;
        /**
         * Both times are plain text with no parsing here; since out_limit defaults to 0, an unset
         * flag reads as not limited.
         */
        private String limit_time;
        private String delay_time;

        public int getOut_limit() {
            return out_limit;
        }

        public String getLimit_time() {
            return limit_time;
        }

        public String getDelay_time() {
            return delay_time;
        }
    }
}
