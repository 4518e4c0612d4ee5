/*
 * Decodes one page of outbound feedback records. Data holds an existence flag, the next page
 * number and this page's records, each an order with its id, number, customer, amounts and result.
 * Everything in a record except log_id stays a string as received.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 出库反馈记录（Combasic/stockout）：是否有记录、下一页页码和本页出库单
 */
public class StorageFeedbackRecordBean {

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
        private boolean log_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        private List<LogListBean> log_list;

        public boolean isLog_exist() {
            return log_exist;
        }

        public int getNext() {
            return next;
        }

        public List<LogListBean> getLog_list() {
            return log_list;
        }

        /** 出库单：编号、客户、金额、折后金额和反馈结果（待处理/相符/不相符） */
        public static class LogListBean {
            private int log_id;
            private String out_sn;
            private String name;
            /**
             * Both prices are strings as received, so parse them before doing arithmetic or
             * numeric sorting.
             */
            private String total_price;
            private String vip_price;
            /**
             * The result arrives as text here, while the detail response types the same is_right
             * field as an int.
             */
            private String is_right;

            public int getLog_id() {
                return log_id;
            }

            public String getOut_sn() {
                return out_sn;
            }

            public String getName() {
                return name;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getVip_price() {
                return vip_price;
            }

            public String getIs_right() {
                return is_right;
            }
        }
    }
}
