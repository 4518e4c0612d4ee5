/*
 * Models one page of the inventory list reply: a status, a message and a DataBean with an
 * existence flag, a next-page value, a total amount string and the page's items. No member has a
 * setter, so the object is read-only once filled. Absent fields fall back to Java defaults, so a
 * missing list reads as null.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 原料库存列表（Materials/index），分页
 */
public class RawMaterialInventoryBean {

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
        private boolean mater_exist;
        /**
         * Stored as an int, so an absent value reads as 0 and cannot be told apart from a 0 that
         * was actually sent.
         */
        private int next;
        /**
         * Kept as a String, so any sum or comparison needs parsing first, with a null check for an
         * absent value.
         */
        private String total_amount;
        private List<MaterListBean> mater_list;

        public boolean isMater_exist() {
            return mater_exist;
        }

        public int getNext() {
            return next;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public List<MaterListBean> getMater_list() {
            return mater_list;
        }

        public static class MaterListBean {
            private int mater_id;
            private String name;
            private String mater_sn;
            private String spec;
            private String price;
            private String number;
            private String unit;
            private int status;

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

            public String getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
