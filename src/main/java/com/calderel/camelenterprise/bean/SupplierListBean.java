/*
 * Decodes one page of suppliers. Data holds sup_exist, a next paging value and the page's supplier
 * rows. Each row repeats the detail response's fields and adds suppliers_id, the only integer in a
 * row.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 供应商列表（Materials/supplier）
 */
public class SupplierListBean {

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
        /**
         * This flag is separate from the list, so check it rather than inferring emptiness from
         * sup_list, which may be null or empty.
         */
        private boolean sup_exist;
        private int next;
        private List<SupListBean> sup_list;

        public boolean isSup_exist() {
            return sup_exist;
        }

        public int getNext() {
            return next;
        }

        public List<SupListBean> getSup_list() {
            return sup_list;
        }

        public static class SupListBean {
            /**
             * This is the row's only numeric field. The detail response carries no id, so a screen
             * showing a supplier's details must keep this value itself.
             */
            private int suppliers_id;
            private String suppliers_name;
            private String suppliers_contacts;
            private String suppliers_phone;
            private String suppliers_desc;

            public int getSuppliers_id() {
                return suppliers_id;
            }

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
}
