/*
 * Holds the reply giving a product's material setting text: a status and one DataBean whose only
 * field, mater_set, is a String kept exactly as received.
 */
package com.calderel.camelenterprise.bean;

/**
 * 上报入库：产品的原料设置说明（Worker/load_mater）
 */
public class ReportRawInfoBean {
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
        private String mater_set;

        public String getMater_set() {
            return mater_set;
        }
    }
}
