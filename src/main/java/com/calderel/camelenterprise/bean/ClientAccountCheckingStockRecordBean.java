/*
 * Lists a client's stock-out orders within a reconciliation period: status, msg, then the period
 * text and one ListBean per order. Every field is a string, including both prices, so totals
 * across orders must be parsed and summed by the caller.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 对账出库记录（Check/client_stockout）：时间段和出库单
 */
public class ClientAccountCheckingStockRecordBean {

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
        private String timegap;
        private List<ListBean> list;

        public String getTimegap() {
            return timegap;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** 一张出库单：编号、折后金额、出库金额、创建时间和备注 */
        public static class ListBean {
            private String out_sn;
            /**
             * vip_price and total_price are separate server values; nothing here computes one from
             * the other.
             */
            private String vip_price;
            private String total_price;
            private String add_time;
            private String desc;

            public String getOut_sn() {
                return out_sn;
            }

            public String getVip_price() {
                return vip_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
