/*
 * Holds the sales ranking reply: a status, a message and a DataBean with the period string and the
 * ranked list. The list order is the ranking itself, so code showing positions should keep that
 * order and number rows by index rather than re-sort them.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 销售排行榜（Report/salerank）：时间段和按所选顺序排好的产品
 */
public class SalesRankingBean {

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
        /** "开始-结束"，如 "2024/05/01-2024/05/31" */
        private String timegap;
        private List<ListBean> list;

        public String getTimegap() {
            return timegap;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /** 系列 */
            private String series;
            /** 销量 */
            private String stock;
            /**
             * amount and vip_amount are Strings, so parse them before comparing. As text, "9"
             * sorts after "10", which is the opposite of numeric order.
             */
            private String amount;
            private String vip_amount;

            public String getName() {
                return name;
            }

            public String getSeries() {
                return series;
            }

            public String getStock() {
                return stock;
            }

            public String getAmount() {
                return amount;
            }

            public String getVip_amount() {
                return vip_amount;
            }
        }
    }
}
