/*
 * Holds one page of orders awaiting approval. A DataBean carries an existence flag, the next page
 * number and the order rows. Each row is read-only except select, which has a setter. A list can
 * therefore record which rows the user has ticked on the same objects it displays.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 待审批订单列表（业务、生产、运营、财务、采购的待审批列表）：是否有订单、下一页页码和本页订单；select 是列表里的勾选状态
 */
public class ApprovalPendingOrderBean {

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
         * Whether any pending order exists, which is separate from how many rows this page holds.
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

        /**
         * One pending order. order_id is the row's only int field; every descriptive value is a
         * String.
         */
        public static class OrderListBean {

            private int order_id;
            private String title;
            private String name;
            private String client_info;
            private String product_name;
            private String series;
            private String product_spec;
            /**
             * The quantity is a String kept apart from unit. Showing it means joining the two,
             * e.g. num 5 and unit box give "5 box".
             */
            private String num;
            private String unit;
            private String add_time;
            private String send_name;
            private String icon;
            /**
             * Defaults to false, as any boolean field does, unless something sets it. setSelect is
             * the only mutator in this bean, so ticking a row changes only that row object.
             */
            private boolean select;

            public int getOrder_id() {
                return order_id;
            }

            public String getTitle() {
                return title;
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

            public String getNum() {
                return num;
            }

            public String getUnit() {
                return unit;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getSend_name() {
                return send_name;
            }

            public String getIcon() {
                return icon;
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
