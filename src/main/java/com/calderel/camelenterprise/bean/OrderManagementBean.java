/*
 * Holds one page of a department's order list. It has a status code and message, then a data node
 * with an order_exist flag, an int next and the order rows. Getters return the stored objects. The
 * only write access is setSelect on each row, which lets a screen mark rows without touching any
 * fetched value.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 部门订单列表（各部门的 order_all / refuse / complete_order / making）
 */
public class OrderManagementBean {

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
        /**
         * order_exist and order_list are set independently, and no code here keeps them
         * consistent. A null or empty list must still be handled when the flag is true.
         */
        private boolean order_exist;
        private int next;
        private List<OrderListBean> order_list;

        public boolean isOrder_exist() {
            return order_exist;
        }

        public int getNext() {
            return next;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public static class OrderListBean {
            private String title;
            private int order_id;
            private String name;
            /**
             * Here client_info is a plain String, unlike the nested ClientInfoBean in
             * OrderDetailsBean.
             */
            private String client_info;
            private String product_name;
            private String series;
            private String product_spec;
            private String add_time;
            private String finish_time;
            /**
             * num is text, so counting or comparing quantities needs Integer or Double parsing
             * first.
             */
            private String num;
            private String unit;
            private String icon;
            private String status_name;
            /**
             * This starts false on every row and is not derived from any other field. Selection
             * lives per row instance, so it is lost if the rows are replaced by a fresh fetch.
             */
            private boolean select;

            public String getTitle() {
                return title;
            }

            public int getOrder_id() {
                return order_id;
            }

            public String getName() {
                return name;
            }

            public String getClient_info() {
                return client_info;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getSeries() {
                return series;
            }

            public String getProduct_spec() {
                return product_spec;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public String getNum() {
                return num;
            }

            public String getUnit() {
                return unit;
            }

            public String getIcon() {
                return icon;
            }

            public String getStatus_name() {
                return status_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
