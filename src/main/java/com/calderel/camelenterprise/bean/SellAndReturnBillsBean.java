/*
 * Models one page of sales and return documents. DataBean holds a flag for whether any exist, the
 * next page number, a time-range string, a NumCountBean with a count for each state, and the
 * StockoutListBean rows. Every field is read-only. The counts are plain ints kept apart from the
 * rows, so nothing here derives them from the rows on this page.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 销售单/退货申请单列表（Precheck/precheck）：是否有单据、下一页页码、查询时间段、各状态数量和本页单据
 */
public class SellAndReturnBillsBean {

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
         * The time range arrives as one string and is not split into a start and an end here.
         */
        private String timegap;
        private NumCountBean num_count;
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

        public NumCountBean getNum_count() {
            return num_count;
        }

        public List<StockoutListBean> getStockout_list() {
            return stockout_list;
        }

        /**
         * Four counters, each a plain int that reads 0 if it was never set.
         */
        public static class NumCountBean {
            private int wait;
            private int passing;
            private int trashing;
            private int editing;

            public int getWait() {
                return wait;
            }

            public int getPassing() {
                return passing;
            }

            public int getTrashing() {
                return trashing;
            }

            public int getEditing() {
                return editing;
            }
        }

        public static class StockoutListBean {
            private int log_id;
            /**
             * out_type is an int code with no named values in this class; status_name carries the
             * display text of the state instead.
             */
            private int out_type;
            private String desc;
            private String status_name;
            private String name;
            private String out_sn;
            private String add_time;
            /**
             * Arrears are text, not a number, so a caller must parse them before comparing.
             */
            private String arrearage;
            private int timeout;
            /**
             * A print link for each row, passed on exactly as received.
             */
            private String print_url;

            public int getLog_id() {
                return log_id;
            }

            public int getOut_type() {
                return out_type;
            }

            public String getDesc() {
                return desc;
            }

            public String getStatus_name() {
                return status_name;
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

            public int getTimeout() {
                return timeout;
            }

            public String getPrint_url() {
                return print_url;
            }
        }
    }
}
