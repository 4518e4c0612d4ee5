/*
 * Models the prefill data for a new order from a dispatch: a product type name, a client_info
 * block with nickname, name, mobile and money, and spec_list, where each spec group has a name and
 * a list of items. Each item carries a display name, a placeholder and a post_val_attr string.
 * placeholder is the only field with a setter, so it can be overwritten after loading.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 派单新增订单的预填（Order/needs_emp_attrshow）：产品类型名、客户和规格属性
 */
public class NewDispatchSpecBean {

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

        private String type_name;
        /**
         * Null unless populated, so guard it before reading the client fields.
         */
        private ClientInfoBean client_info;
        private List<SpecListBean> spec_list;

        public String getType_name() {
            return type_name;
        }

        public ClientInfoBean getClient_info() {
            return client_info;
        }

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public static class ClientInfoBean {

            private String nickname;
            private String name;
            private String mobile;
            /**
             * money is a string, so comparing it with an amount needs parsing first.
             */
            private String money;

            public String getNickname() {
                return nickname;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMoney() {
                return money;
            }
        }

        public static class SpecListBean {

            private String spec_name;
            /**
             * A two-level structure of a group name followed by its items, the same
             * header-and-rows shape that MySection can wrap.
             */
            private List<SpecItemBean> spec_item;

            public String getSpec_name() {
                return spec_name;
            }

            public List<SpecItemBean> getSpec_item() {
                return spec_item;
            }

            public static class SpecItemBean {

                private String spec_item_name;
                private String placeholder;
                private String post_val_attr;

                public String getSpec_item_name() {
                    return spec_item_name;
                }

                public String getPlaceholder() {
                    return placeholder;
                }

                /**
                 * Changes the item in place, so every holder of the same spec_item list sees the
                 * new text.
                 */
                public void setPlaceholder(String placeholder) {
                    this.placeholder = placeholder;
                }

                public String getPost_val_attr() {
                    return post_val_attr;
                }
            }
        }
    }
}
