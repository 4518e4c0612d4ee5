/*
 * Models the product type list: data wraps goods_type entries, each with an id, name, en_name and
 * a select flag. select is the only mutable field, so the loaded list can also hold which type is
 * picked.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 产品类型列表（Order/goods_type）
 */
public class NewOrderGoodsTypeBean {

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
        private List<GoodsTypeBean> goods_type;

        public List<GoodsTypeBean> getGoods_type() {
            return goods_type;
        }

        public static class GoodsTypeBean {
            private int id;
            private String name;
            private String en_name;
            /**
             * Defaults to false until set.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getEn_name() {
                return en_name;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this entry; clearing the other entries when one is chosen is left to
             * the caller.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
