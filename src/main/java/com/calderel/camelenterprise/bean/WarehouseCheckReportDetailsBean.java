/*
 * Decodes the detail of one stock check for products or materials. Data holds base information
 * plus either chart or log, depending on the requested type. Base gives the check times, names and
 * state; chart gives three string lists; log gives one row per item with stock before, stock after
 * and the difference. The part that was not requested may come back null, so check it before
 * reading.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 盘点报告详情（House/pro_detail、House/mat_detail）：基本信息，以及 type=chart 时的盘点前后库存曲线或 type=log 时的明细
 */
public class WarehouseCheckReportDetailsBean {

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
        private BaseBean base;
        private ChartBean chart;
        private List<LogBean> log;

        public BaseBean getBase() {
            return base;
        }

        public ChartBean getChart() {
            return chart;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public static class BaseBean {
            /**
             * check_time appears only in this detail base, not in the list items, which carry just
             * start and end times.
             */
            private String check_time;
            private String check_name;
            private String check_again;
            private String check_in;
            private String start_time;
            private String end_time;
            /**
             * 1 盘点中，其他 盘点完成
             */
            private int status;

            public String getCheck_time() {
                return check_time;
            }

            public String getCheck_name() {
                return check_name;
            }

            public String getCheck_again() {
                return check_again;
            }

            public String getCheck_in() {
                return check_in;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            /**
             * This is the state of the check itself, not the response status, and it uses the same
             * encoding as the report list.
             */
            public int getStatus() {
                return status;
            }
        }

        public static class ChartBean {
            /**
             * All three lists hold strings, so each entry needs parsing before it is drawn.
             */
            private List<String> x;
            private List<String> amount;
            private List<String> vip_amount;

            public List<String> getX() {
                return x;
            }

            public List<String> getAmount() {
                return amount;
            }

            public List<String> getVip_amount() {
                return vip_amount;
            }
        }

        public static class LogBean {
            private String name;
            private String product_spec;
            private String series;
            private String old_stock;
            /**
             * Stock before and after the check come as strings. The stock field below holds their
             * difference as text, so a caller that needs the number must parse it, minus sign
             * included.
             */
            private String new_stock;
            private String unit;
            /**
             * 库存偏差，负数带 "-"
             */
            private String stock;

            public String getName() {
                return name;
            }

            public String getProduct_spec() {
                return product_spec;
            }

            public String getSeries() {
                return series;
            }

            public String getOld_stock() {
                return old_stock;
            }

            public String getNew_stock() {
                return new_stock;
            }

            public String getUnit() {
                return unit;
            }

            public String getStock() {
                return stock;
            }
        }
    }
}
