/*
 * Holds one page of stock-out records. A DataBean carries an existence flag, the next page number,
 * the queried period as a single string and the page's rows.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 出库记录（Stock/stockout）：是否有记录、下一页页码、查询时间段和本页出库单
 */
public class CargoStorageRecordBean {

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
        private boolean stockout_exist;
        private int next;
        /**
         * The period arrives as one preformatted String. Showing it needs no date handling, but
         * filtering by it would need parsing.
         */
        private String timegap;
        private List<StockoutListBean> stockout_list;

        public boolean isStockout_exist() {
            return stockout_exist;
        }

        public int getNext() {
            return next;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<StockoutListBean> getStockout_list() {
            return stockout_list;
        }

        public static class StockoutListBean {
            private int log_id;
            private String desc;
            private String name;
            private String out_sn;
            private String add_time;
            /**
             * A String, so equal amounts written differently, such as "0.00" and "0", compare
             * unequal as text. Parse it before checking it numerically.
             */
            private String arrearage;
            /**
             * An int kind code, unlike the String send_type in the details bean.
             */
            private int out_type;

            public int getLog_id() {
                return log_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getName() {
                return name;
            }

            public String getOut_sn() {
                return out_sn;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getArrearage() {
                return arrearage;
            }

            public int getOut_type() {
                return out_type;
            }
        }
    }
}
