/*
 * Response listing the warehouses a stocktake can be opened in: status, msg and a list of entries
 * with an int id, a name and a selected flag. Both id and selected read 0 when their key is
 * absent.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 开启盘点可选的仓库（House/create_report），selected 为 1 的是当前仓库
 */
public class CheckWarehouseListBean {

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
        private int selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSelected() {
            return selected;
        }
    }
}
