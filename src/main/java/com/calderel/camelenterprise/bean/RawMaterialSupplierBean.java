/*
 * Holds the supplier choice reply: a status, a message and a list of suppliers, each with an id, a
 * name and a select flag. Only select can change after filling, and it starts false on every
 * entry. setSelect changes one entry without clearing the others, so a single choice has to be
 * enforced by the caller.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 原料供应商选择列表（materials/choose_sup），select 是本地选中状态
 */
public class RawMaterialSupplierBean {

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
        private int suppliers_id;
        private String name;
        private boolean select;

        public int getSuppliers_id() {
            return suppliers_id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
