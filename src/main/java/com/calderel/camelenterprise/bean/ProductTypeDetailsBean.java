/*
 * Holds one product type detail response: a status code, then a data object with an InfoBean
 * holding name and en_name, and a list of SpecBean entries. Each SpecBean has an int spec_id, a
 * spec_name and its ItemListBean items, each with an int item_id, an item string and a
 * placeholder. Everything is read-only, so this object reflects the response exactly as received.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 产品类型详情（通用/定制）：名称和工艺列表
 */
public class ProductTypeDetailsBean {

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
        private InfoBean info;
        private List<SpecBean> spec;

        public InfoBean getInfo() {
            return info;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public static class InfoBean {
            private String name;
            private String en_name;

            public String getName() {
                return name;
            }

            public String getEn_name() {
                return en_name;
            }
        }

        public static class SpecBean {
            private int spec_id;
            private String spec_name;
            /**
             * Null when absent, so a spec with no items must be null-checked before iterating.
             */
            private List<ItemListBean> item_list;

            public int getSpec_id() {
                return spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public List<ItemListBean> getItem_list() {
                return item_list;
            }

            public static class ItemListBean {
                private int item_id;
                private String item;
                /**
                 * Only a string; nothing in this class uses it to fill item.
                 */
                private String placeholder;

                public int getItem_id() {
                    return item_id;
                }

                public String getItem() {
                    return item;
                }

                public String getPlaceholder() {
                    return placeholder;
                }
            }
        }
    }
}
