/*
 * Holds the branch sales distribution response. It carries a total with a VIP total, pie slices, a
 * period string and per-company rows of name, amount and vip_amount. Every amount is text and must
 * be parsed before summing. For example, row amounts "30" and "70" together give 100, which can
 * then be compared with the parsed total. Any nested part may be null.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 分公司销售分布（Report/company_sale）：销售总额、饼图、时间段和各企业销售额
 */
public class FilialeSellDistributionBean {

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

    /**
     * Four independent parts. Any of them, including timegap, may be null.
     */
    public static class DataBean {
        private AmountBean amount;
        private PieBean pie;
        /** "开始 - 结束"，如 "2024/05/01 - 2024/05/31" */
        private String timegap;
        private List<ListBean> list;

        public AmountBean getAmount() {
            return amount;
        }

        public PieBean getPie() {
            return pie;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Overall figures. The VIP figure sits in its own field beside the plain total, both as
         * text.
         */
        public static class AmountBean {
            private String today_amount;
            private String today_vip_amount;

            public String getToday_amount() {
                return today_amount;
            }

            public String getToday_vip_amount() {
                return today_vip_amount;
            }
        }

        /**
         * Slice list for the pie; it may be null or empty.
         */
        public static class PieBean {
            private List<SeriesDataBean> seriesData;

            public List<SeriesDataBean> getSeriesData() {
                return seriesData;
            }

            /** 饼图一块：企业名和金额（文字） */
            public static class SeriesDataBean {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        /**
         * One company row. Unlike the debt rows, it has no company id, so rows can only be told
         * apart by name.
         */
        public static class ListBean {
            private String name;
            private String amount;
            private String vip_amount;

            public String getName() {
                return name;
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
