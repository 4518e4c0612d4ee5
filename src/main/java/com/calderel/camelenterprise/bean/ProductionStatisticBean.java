/*
 * Holds one production statistics response: a status code, then a data object with a ChartBean, a
 * timegap string and OutBean change records. ChartBean pairs an x label list with one amount list,
 * and each OutBean carries name, series, stock, unit, change_time and desc, all as strings. Every
 * exposed field is read-only.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 生产统计（Report/product_chart）：生产数量曲线和库存变动记录
 */
public class ProductionStatisticBean {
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
        private ChartBean chart;
        private String timegap;
        private List<OutBean> out;

        public ChartBean getChart() {
            return chart;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<OutBean> getOut() {
            return out;
        }

        public static class ChartBean {
            private List<String> x;
            /**
             * Read against x by index; nothing here checks that amount and x have equal length, so
             * a caller must bound the index by the shorter one.
             */
            private List<String> amount;

            public List<String> getX() {
                return x;
            }

            public List<String> getAmount() {
                return amount;
            }
        }

        public static class OutBean {
            private String name;
            private String series;
            private String stock;
            private String unit;
            /**
             * Kept as received; no date parsing happens here.
             */
            private String change_time;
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

            public String getChange_time() {
                return change_time;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
