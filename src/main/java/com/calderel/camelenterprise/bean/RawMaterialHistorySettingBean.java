/*
 * Holds the reply of the history-settings request: a status, a message and a list of past orders,
 * each carrying its materials. No field except open has a setter, and there is no constructor, so
 * every other value comes only from whatever fills the object. Absent fields keep Java defaults: 0
 * for ints, null for strings and lists, and false for open, so every entry starts collapsed.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 原料历史设置（Purorder/history_mater）：同系列的历史订单及其原料，open 是本地展开状态
 */
public class RawMaterialHistorySettingBean {

    private int status;
    private String msg;
    /**
     * Stays null when the reply carries no data part, so check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int history_log_id;
        private String order_sn;
        private String product_name;
        private String add_time;
        private List<MaterListBean> mater_list;
        private boolean open;

        public int getHistory_log_id() {
            return history_log_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public List<MaterListBean> getMater_list() {
            return mater_list;
        }

        public boolean isOpen() {
            return open;
        }

        /**
         * This is the only setter in the file. Changing it on one DataBean leaves the other
         * entries untouched, so each row expands independently.
         */
        public void setOpen(boolean open) {
            this.open = open;
        }

        public static class MaterListBean {
            private String name;
            private String mater_sn;
            private String spec;
            private String price;
            private String single_num;
            private String unit;

            public String getName() {
                return name;
            }

            public String getMater_sn() {
                return mater_sn;
            }

            public String getSpec() {
                return spec;
            }

            public String getPrice() {
                return price;
            }

            public String getSingle_num() {
                return single_num;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
