/*
 * Declares only the nested spec types: a spec group with a name, and spec items with a display
 * name, a placeholder and a post_val_attr string.
 */
package com.calderel.camelenterprise.bean;

/**
 * 产品类型的规格属性（Order/emp_attrshow）；NewOrderSpecBusinessPost 把 spec_list 逐层解析成分组列表
 */
public class NewOrderSpecBusinessBean {

    public static class DataBean {

        public static class SpecListBean {
            private String spec_name;

            public String getSpec_name() {
                return spec_name;
            }

            /**
             * Has the same fields as NewDispatchSpecBean's item type but is a separate class, so
             * changes to one do not carry over to the other.
             */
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
                 * Overwrites the placeholder in place, so every holder of this item sees the new
                 * text.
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
