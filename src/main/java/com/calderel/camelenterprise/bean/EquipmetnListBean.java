/*
 * Holds the equipment list response: status, message and id/name pairs. Unlike most beans in this
 * package, the entries have setters, so callers can change id and name after the list arrives.
 * data may be null.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 设备列表（Employee/equipment）：公司的设备 id 和名称
 */
public class EquipmetnListBean {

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

    /**
     * Mutable entry; setId and setName change only this object.
     */
    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
