/*
 * Carries the customer sales-curve response: status and a DataBean whose parallel lists x, amount
 * and vip_amount feed a chart, plus a timegap string and per-period ListBean rows. msg has no
 * getter, so only status and data can be read from outside. Amounts stay as Strings and must be
 * parsed before plotting.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户销售曲线（Clireport/index）：按月的销售额、折后额和环比
 */
public class ClientSellCurveBean {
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
        /**
         * x, amount and vip_amount are read side by side by index; nothing here checks that their
         * sizes match, so point i pairs up only if all three lists have the same length.
         */
        private List<String> x;
        private List<String> amount;
        private List<String> vip_amount;
        private String timegap;
        private List<ListBean> list;

        public List<String> getX() {
            return x;
        }

        public List<String> getAmount() {
            return amount;
        }

        public List<String> getVip_amount() {
            return vip_amount;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One period row; up is an int read as stored, and range is a separate String, so nothing
         * here derives one from the other.
         */
        public static class ListBean {
            private String gap;
            private String amount;
            private String vip_amount;
            private int up;
            private String range;

            public String getGap() {
                return gap;
            }

            public String getAmount() {
                return amount;
            }

            public String getVip_amount() {
                return vip_amount;
            }

            public int getUp() {
                return up;
            }

            public String getRange() {
                return range;
            }
        }
    }
}
