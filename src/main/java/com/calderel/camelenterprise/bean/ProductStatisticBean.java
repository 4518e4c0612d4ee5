/*
 * Holds one product statistics response: a status code, then a data object with totals, chart
 * series, a timegap string, change records and the product list. AmountBean gives the four totals
 * jia, jian, he and chart as strings, and ChartBean gives an x list plus one series per total
 * under matching names, so each total pairs with one series. Every exposed field is read-only.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 产品统计（Report/stock_chart）：增减合计、四条曲线、变动记录和产品列表
 */
public class ProductStatisticBean {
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
        private AmountBean amount;
        private ChartBean chart;
        /**
         * timegap is kept as received; this class neither parses nor validates it.
         */
        private String timegap;
        private List<OutBean> out;
        private List<StockListBean> stock_list;

        public AmountBean getAmount() {
            return amount;
        }

        public ChartBean getChart() {
            return chart;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<OutBean> getOut() {
            return out;
        }

        public List<StockListBean> getStock_list() {
            return stock_list;
        }

        public static class AmountBean {
            private String jia;
            private String jian;
            private String he;
            private String chart;

            public String getJia() {
                return jia;
            }

            public String getJian() {
                return jian;
            }

            public String getHe() {
                return he;
            }

            public String getChart() {
                return chart;
            }
        }

        public static class ChartBean {
            /**
             * Nothing here checks that the four series match x in length, so a caller reading
             * x.get(i) alongside jia_amount.get(i) must bound i by the shorter list: 7 labels with
             * 6 values allows i from 0 to 5.
             */
            private List<String> x;
            private List<String> jia_amount;
            private List<String> jian_amount;
            private List<String> he_amount;
            private List<String> chart_amount;

            public List<String> getX() {
                return x;
            }

            public List<String> getJia_amount() {
                return jia_amount;
            }

            public List<String> getJian_amount() {
                return jian_amount;
            }

            public List<String> getHe_amount() {
                return he_amount;
            }

            public List<String> getChart_amount() {
                return chart_amount;
            }
        }

        public static class OutBean {
            private String name;
            private String series;
            private String stock;
            private String unit;
            /**
             * gap is a string like every other OutBean field, so any numeric use requires parsing
             * by the caller.
             */
            private String gap;
            private String desc;

            public String getName() {
                return name;
            }

            public String getSeries() {
                return series;
            }

            public String getStock() {
                return stock;
            }

            public String getUnit() {
                return unit;
            }

            public String getGap() {
                return gap;
            }

            public String getDesc() {
                return desc;
            }
        }

        /**
         * Distinct from the inventory StockListBean in ProductInventoryBean; this one carries only
         * stock_id and name.
         */
        public static class StockListBean {
            private int stock_id;
            private String name;

            public int getStock_id() {
                return stock_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
