/*
 * Holds product specifications: a list of specs, each naming a spec and listing its options. Each
 * option has a numeric item_id and a text label. data or a spec's items may be null, so callers
 * must check both before building choices.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 商品规格（Comfact/get_spec）：每个规格及其可选项
 */
public class GetGoodsAttrBean {
    private int status;
    private String msg;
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
        private String spec;
        private List<ItemsBean> items;

        public String getSpec() {
            return spec;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            /**
             * Numeric option id, 0 if absent, so 0 cannot be trusted as a real option.
             */
            private int item_id;
            private String item;

            public int getItem_id() {
                return item_id;
            }

            public String getItem() {
                return item;
            }
        }
    }
}
