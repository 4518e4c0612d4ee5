/*
 * Wraps a list of raw materials that can be chosen, each with an id, name, code, spec and price
 * text. select is the only field a caller can change, and it tracks which rows are picked; it is
 * false until set.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 可选原料列表（Purorder/getmater），select 是本地勾选状态
 */
public class SelectRawMaterialListBean {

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
        private int mater_id;
        private String name;
        private String mater_sn;
        private String spec;
        /**
         * The price is kept only as display text; the class offers no numeric form.
         */
        private String text_price;
        private boolean select;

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

        public String getText_price() {
            return text_price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
