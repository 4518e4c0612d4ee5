/*
 * Decodes one supplier's details: status and message plus a data object with the supplier's name,
 * contact person, phone and description, all strings. These match the list response's row fields,
 * except that no id is returned here.
 */
package com.calderel.camelenterprise.bean;

/**
 * 供应商详情（Materials/sup_detail）
 */
public class SupplierDetailsBean {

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
        private String suppliers_name;
        private String suppliers_contacts;
        private String suppliers_phone;
        private String suppliers_desc;

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public String getSuppliers_contacts() {
            return suppliers_contacts;
        }

        public String getSuppliers_phone() {
            return suppliers_phone;
        }

        public String getSuppliers_desc() {
            return suppliers_desc;
        }
    }
}
