/*
 * Carries the reply to creating a custom product type. Its DataBean holds only the new type's
 * integer id.
 */
package com.calderel.camelenterprise.bean;

/**
 * 新建定制产品类型：返回新类型的id
 */
public class AddCustomProductTypeBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
