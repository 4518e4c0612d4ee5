/*
 * Decodes one warehouse's editable details (name, place and description) for either product or
 * material warehouses. The list response's rows carry the same three strings plus an id and a QR
 * code field.
 */
package com.calderel.camelenterprise.bean;

/**
 * 仓库详情（Stock/add_house、Materials/add_house）
 */
public class WarehouseDetailsBean {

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
        private String name;
        private String place;
        private String house_desc;

        public String getName() {
            return name;
        }

        public String getPlace() {
            return place;
        }

        public String getHouse_desc() {
            return house_desc;
        }
    }
}
