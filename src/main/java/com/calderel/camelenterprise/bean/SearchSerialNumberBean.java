/*
 * Holds the series search reply: a status, a message and a list of stock products matching the
 * series. Each DataBean has an id, a name, the series, spec, volume, unit, price, quantity, a
 * description, grouped attributes and an open flag. open is the only mutable field and starts
 * false, so every row starts collapsed. Attributes nest two levels deep: a list of AttrBeanX
 * groups, each with a title and its own list of AttrBean name-value pairs.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 按系列号查到的库存产品（Order/get_series）
 */
public class SearchSerialNumberBean {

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

        private int stock_id;
        private String name;
        private String series;
        private String product_spec;
        private String volume;
        private String unit;
        private String price;
        private String num;
        private String desc;
        /**
         * attr stays null when absent, and each group's inner attr can be null too, so nested
         * loops need a null check at both levels.
         */
        private List<AttrBeanX> attr;
        private boolean open;

        public int getStock_id() {
            return stock_id;
        }

        public String getName() {
            return name;
        }

        public String getSeries() {
            return series;
        }

        public String getProduct_spec() {
            return product_spec;
        }

        public String getVolume() {
            return volume;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getDesc() {
            return desc;
        }

        public List<AttrBeanX> getAttr() {
            return attr;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * 一组规格：标题和它的属性值
         */
        public static class AttrBeanX {

            private String title;
            /**
             * This field is named attr like the outer field but has a different element type, so
             * the two getAttr calls return different kinds of lists.
             */
            private List<AttrBean> attr;

            public String getTitle() {
                return title;
            }

            public List<AttrBean> getAttr() {
                return attr;
            }

            public static class AttrBean {

                private String spec_item_name;
                private String spec_item_val;

                public String getSpec_item_name() {
                    return spec_item_name;
                }

                public String getSpec_item_val() {
                    return spec_item_val;
                }
            }
        }
    }
}
