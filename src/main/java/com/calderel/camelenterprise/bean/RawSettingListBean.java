/*
 * Models one page of the material setting list reply: a status, a message and a DataBean with an
 * existence flag, a next-page value, two unit strings and the page's material items. No member has
 * a setter, so every value is read-only once filled.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 原料设置列表（Worker/check_mater、Worker/check_ordermater），分页
 */
public class RawSettingListBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean mater_exist;
        private int next;
        private String stock_unit;
        private String order_unit;
        private List<MaterListBean> mater_list;

        public boolean isMater_exist() {
            return mater_exist;
        }

        public int getNext() {
            return next;
        }

        public String getStock_unit() {
            return stock_unit;
        }

        public String getOrder_unit() {
            return order_unit;
        }

        public List<MaterListBean> getMater_list() {
            return mater_list;
        }

        public static class MaterListBean {
            /**
             * mater_id is a String here, while selected below is an int.
             */
            private String mater_id;
            /**
             * selected is an int as sent rather than a boolean, so callers must test its value.
             * When absent it reads as 0.
             */
            private int selected;
            private String name;
            private String spec;
            private String mater_sn;
            private String unit;
            /**
             * basestock and basemater are Strings, so parse them before arithmetic and expect null
             * when they are not sent.
             */
            private String basestock;
            private String basemater;

            public String getMater_id() {
                return mater_id;
            }

            public int getSelected() {
                return selected;
            }

            public String getName() {
                return name;
            }

            public String getSpec() {
                return spec;
            }

            public String getMater_sn() {
                return mater_sn;
            }

            public String getUnit() {
                return unit;
            }

            public String getBasestock() {
                return basestock;
            }

            public String getBasemater() {
                return basemater;
            }
        }
    }
}
