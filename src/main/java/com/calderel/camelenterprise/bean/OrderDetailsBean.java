/*
 * Holds one order-detail response as a tree of getters. At the top are a status code, a message
 * and a data node. The data node gathers the main order record, titled spec groups with attribute
 * rows, the order_img strings, four permission flags, refusal details, production log entries and
 * chosen-material rows. Callers walk it top-down. Each getter hands back the stored object or list
 * itself, so changing a returned list changes the bean too. No constructor assigns anything, and
 * AttrBean.setSpec_item_val is the only setter in the file. Unset object fields read as null, ints
 * as 0 and flags as false.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 部门订单详情（各部门的 detail / approve_detail）
 */
public class OrderDetailsBean {

    /**
     * Nothing in this class interprets status or msg, so any success check on the response belongs
     * to the caller.
     */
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
     * Any member may be null when that part of the response is absent, so check each getter's
     * result before reading into it. A missing op_right, for example, leaves no flags to test at
     * all, rather than four false ones.
     */
    public static class DataBean {
        private OrderInfoBean order_info;
        private List<SpecBean> spec;
        /**
         * An empty list and a null one differ here: size() works on an empty list but throws on
         * null.
         */
        private List<String> order_img;
        private OpRightBean op_right;
        private RefuseInfoBean refuse_info;
        /**
         * The nested class comments tie these two lists to particular departments. Code shared
         * across departments must therefore accept either list being null or empty.
         */
        private List<DayLog> day_log;
        private List<OrderMaterLog> order_mater_log;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public List<String> getOrder_img() {
            return order_img;
        }

        public OpRightBean getOp_right() {
            return op_right;
        }

        public RefuseInfoBean getRefuse_info() {
            return refuse_info;
        }

        public List<DayLog> getDay_log() {
            return day_log;
        }

        public List<OrderMaterLog> getOrder_mater_log() {
            return order_mater_log;
        }

        /**
         * num, volume, price, control_num and order_amount are all text rather than numbers, so
         * any arithmetic needs a parse. Double.parseDouble("12.50") gives 12.5, while blank or
         * non-numeric text throws NumberFormatException.
         */
        public static class OrderInfoBean {
            private int order_id;
            /**
             * The int status_rate and the text status_name are separate fields, and nothing here
             * keeps them in step.
             */
            private int status_rate;
            private String status_name;
            /**
             * No code here links this flag to whether DataBean's refuse_info is filled, so check
             * both before showing a reason.
             */
            private boolean show_reason;
            /**
             * This is a nested object here, whereas OrderManagementBean's OrderListBean holds
             * client_info as a plain String, so values cannot be passed between the two types
             * as-is.
             */
            private ClientInfoBean client_info;
            private String name;
            private String mobile;
            private String series;
            private String product_name;
            private String product_spec;
            private String volume;
            private String num;
            private String unit;
            private String price;
            private String pay_time;
            private String finish_time;
            private String control_num;
            private String order_amount;
            private String desc;

            public int getOrder_id() {
                return order_id;
            }

            public int getStatus_rate() {
                return status_rate;
            }

            public String getStatus_name() {
                return status_name;
            }

            public boolean isShow_reason() {
                return show_reason;
            }

            public ClientInfoBean getClient_info() {
                return client_info;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getSeries() {
                return series;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_spec() {
                return product_spec;
            }

            public String getVolume() {
                return volume;
            }

            public String getNum() {
                return num;
            }

            public String getUnit() {
                return unit;
            }

            public String getPrice() {
                return price;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public String getControl_num() {
                return control_num;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * money is kept as text like the other amounts, so it must be parsed before any
             * comparison or sum.
             */
            public static class ClientInfoBean {
                private String nickname;
                private String money;

                public String getNickname() {
                    return nickname;
                }

                public String getMoney() {
                    return money;
                }
            }
        }

        /**
         * Each group pairs one title with its attribute rows. A group whose attr list is null or
         * empty has no rows to show.
         */
        public static class SpecBean {
            private String title;
            private List<AttrBean> attr;

            public String getTitle() {
                return title;
            }

            public List<AttrBean> getAttr() {
                return attr;
            }

            /**
             * spec_item_name and spec_item_val form a label/value pair. post_val_attr is carried
             * alongside and is never changed by this class.
             */
            public static class AttrBean {
                private String spec_item_name;
                private String spec_item_val;
                private String post_val_attr;

                public String getSpec_item_name() {
                    return spec_item_name;
                }

                public String getSpec_item_val() {
                    return spec_item_val;
                }

                /**
                 * This overwrites the value in place. Every holder of the same AttrBean instance
                 * sees the edit, including the list returned by SpecBean.getAttr().
                 */
                public void setSpec_item_val(String spec_item_val) {
                    this.spec_item_val = spec_item_val;
                }

                public String getPost_val_attr() {
                    return post_val_attr;
                }
            }
        }

        /**
         * These are four independent booleans. If op_right is absent, getOp_right() returns null.
         * If it is present but a key is missing, that flag reads false.
         */
        public static class OpRightBean {
            private boolean save_right;
            private boolean send_right;
            private boolean action_right;
            private boolean product_right;

            public boolean isSave_right() {
                return save_right;
            }

            public boolean isSend_right() {
                return send_right;
            }

            public boolean isAction_right() {
                return action_right;
            }

            public boolean isProduct_right() {
                return product_right;
            }
        }

        public static class RefuseInfoBean {
            private String reason;
            private String approve_name;
            private String approve_mobile;

            public String getReason() {
                return reason;
            }

            public String getApprove_name() {
                return approve_name;
            }

            public String getApprove_mobile() {
                return approve_mobile;
            }
        }

        /**
         * 生产日志（生产部订单详情）
         */
        public static class DayLog {
            /**
             * Every value here is a string, counts included, so num, work_num and check_num must
             * be parsed before sorting or summing. As text, "9".compareTo("10") is positive, which
             * would order 9 after 10.
             */
            private String add_time;
            private String num;
            private String work_num;
            private String check_num;
            private String series;
            private String step_desc;
            private String name;

            public String getAdd_time() {
                return add_time;
            }

            public String getNum() {
                return num;
            }

            public String getWork_num() {
                return work_num;
            }

            public String getCheck_num() {
                return check_num;
            }

            public String getSeries() {
                return series;
            }

            public String getStep_desc() {
                return step_desc;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * 已选原材料（采购/生产部订单详情）
         */
        public static class OrderMaterLog {
            /**
             * log_id and mater_id are ints and read 0 when absent. number, price and single_num
             * are text and need a parse before any arithmetic.
             */
            private int log_id;
            private int mater_id;
            private String name;
            private String mater_sn;
            private String spec;
            private String number;
            private String price;
            private String unit;
            private String suplier;
            private String single_num;

            public int getLog_id() {
                return log_id;
            }

            public int getMater_id() {
                return mater_id;
            }

            public String getName() {
                return name;
            }

            public String getMater_sn() {
                return mater_sn;
            }

            public String getSpec() {
                return spec;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }

            public String getSuplier() {
                return suplier;
            }

            public String getSingle_num() {
                return single_num;
            }
        }
    }
}
