/*
 * Holds one stock detail response: status and message, then a data object with a BaseInfoBean of
 * product facts and a list of SpecBean groups. Each SpecBean has a title and its AttrBean entries,
 * and of all fields only spec_item_val can be written after the object is built, so an attribute
 * value can be edited in place while names and post_val_attr stay as received. Most numbers,
 * including price, num, volume and goods_type_id, are held as strings, while type, count_type and
 * house_id are ints that default to 0 when absent.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 产品库存详情（People/stock_detail）：基本信息和规格属性
 */
public class ProductInventoryDetailsBean {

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
        private BaseInfoBean base_info;
        private List<SpecBean> spec;

        public BaseInfoBean getBase_info() {
            return base_info;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public static class BaseInfoBean {
            private String name;
            private String top;
            private String bottom;
            /**
             * type and count_type are plain ints; this class attaches no meaning to their values,
             * and 0 is indistinguishable from a missing key.
             */
            private int type;
            private int count_type;
            private String count_value;
            private String night_set;
            private String night_value;
            private String desc;
            private String goods_type;
            /**
             * goods_type_id is a string while house_id below is an int, so comparing the two kinds
             * of id needs a conversion first.
             */
            private String goods_type_id;
            private String series;
            private String product_spec;
            private String volume;
            private String num;
            private String unit;
            private String price;
            private String add_time;
            /**
             * house_id and house_name arrive as a pair, and nothing here checks that they agree.
             */
            private int house_id;
            private String house_name;

            public String getName() {
                return name;
            }

            public String getTop() {
                return top;
            }

            public String getBottom() {
                return bottom;
            }

            public int getType() {
                return type;
            }

            public int getCount_type() {
                return count_type;
            }

            public String getCount_value() {
                return count_value;
            }

            public String getNight_set() {
                return night_set;
            }

            public String getNight_value() {
                return night_value;
            }

            public String getDesc() {
                return desc;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getGoods_type_id() {
                return goods_type_id;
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

            public String getNum() {
                return num;
            }

            public String getUnit() {
                return unit;
            }

            public String getPrice() {
                return price;
            }

            public String getAdd_time() {
                return add_time;
            }

            public int getHouse_id() {
                return house_id;
            }

            public String getHouse_name() {
                return house_name;
            }
        }

        public static class SpecBean {
            private String title;
            /**
             * Null when a group has no attribute list, so iterate only after a null check.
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
                /**
                 * post_val_attr has no setter, so editing spec_item_val leaves it as it was
                 * received.
                 */
                private String post_val_attr;

                public String getSpec_item_name() {
                    return spec_item_name;
                }

                public String getSpec_item_val() {
                    return spec_item_val;
                }

                /**
                 * The one setter in this response, letting a single attribute value be replaced
                 * without rebuilding the spec list.
                 */
                public void setSpec_item_val(String spec_item_val) {
                    this.spec_item_val = spec_item_val;
                }

                public String getPost_val_attr() {
                    return post_val_attr;
                }
            }
        }
    }
}
