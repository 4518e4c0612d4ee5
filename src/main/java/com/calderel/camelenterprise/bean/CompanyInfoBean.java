/*
 * Carries the company basic-info response: status, msg and a DataBean of four strings, read
 * through getters only.
 */
package com.calderel.camelenterprise.bean;

/**
 * 企业基本信息（Company/company）
 */
public class CompanyInfoBean {

    private int status;
    private String msg;
    /**
     * Defaults to null, so check it before reading name, uucode, mobile or logo.
     */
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
        private String name;//企业名称
        private String uucode;//企业编号
        private String mobile;//联系热线
        private String logo;//企业logo

        public String getName() {
            return name;
        }

        public String getUucode() {
            return uucode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLogo() {
            return logo;
        }
    }
}
