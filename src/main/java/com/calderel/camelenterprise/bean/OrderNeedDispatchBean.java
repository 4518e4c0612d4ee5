/*
 * Holds one dispatch-need response: a status code and message, then a data node. The data node
 * carries the need record, the needs_img strings, two flags and an optional linked order. Every
 * field has only a getter, and getters return the stored objects. Absent objects read as null,
 * ints as 0 and flags as false.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 派单需求详情（Order/needs_dispatch）：需求、图片、是否已有订单及其订单卡片、能否新增订单
 */
public class OrderNeedDispatchBean {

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

        private NeedsInfoBean needs_info;
        private List<String> needs_img;
        /**
         * have_order and order_info are independent fields. Read order_info only when have_order
         * is true, and still null-check it, because nothing here enforces the pairing.
         */
        private boolean have_order;
        /**
         * When the key is absent, add_right reads false.
         */
        private boolean add_right;
        private OrderInfoBean order_info;

        public NeedsInfoBean getNeeds_info() {
            return needs_info;
        }

        public List<String> getNeeds_img() {
            return needs_img;
        }

        public boolean isHave_order() {
            return have_order;
        }

        public boolean isAdd_right() {
            return add_right;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public static class NeedsInfoBean {

            /**
             * All five ids are ints that read 0 when the key is absent, so 0 cannot be told apart
             * from a missing id. type and type_id get no meaning in this class.
             */
            private int needs_id;
            private int type;
            private int type_id;
            private int emp_id;
            private int user_id;
            private String title;
            private String content;
            private String name;
            private String mobile;

            public int getNeeds_id() {
                return needs_id;
            }

            public int getType() {
                return type;
            }

            public int getType_id() {
                return type_id;
            }

            public int getEmp_id() {
                return emp_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /**
         * This is a different class from OrderDetailsBean.DataBean.OrderInfoBean, despite the same
         * simple name, and it holds only four fields. Qualify it by its outer class when both are
         * in use.
         */
        public static class OrderInfoBean {

            private int order_id;
            private String order_title;
            private String status_name;
            /**
             * num is text here too and must be parsed before any arithmetic.
             */
            private String num;

            public int getOrder_id() {
                return order_id;
            }

            public String getOrder_title() {
                return order_title;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
