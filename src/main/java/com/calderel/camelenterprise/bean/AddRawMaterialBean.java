/*
 * Reply to adding a raw material: a status, a message and a DataBean whose only field is
 * mater_str.
 */
package com.calderel.camelenterprise.bean;

/**
 * 新增原料（materials/madd_submit）：data.mater_str 是新原料的 id，用于关联到订单
 */
public class AddRawMaterialBean {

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
         * This id arrives as a String, unlike the int id in AddCustomProductTypeBean, so its
         * getter does no numeric conversion.
         */
        private String mater_str;

        public String getMater_str() {
            return mater_str;
        }
    }
}
