/*
 * Holds a list of warehouses, each with an id and name plus a select flag that a caller sets to
 * mark a choice. Nothing here stops more than one row being marked at a time.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 可选仓库列表（Stock/choose_house、Materials/choose_house）
 */
public class SelectWarehouseBean {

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
        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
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
