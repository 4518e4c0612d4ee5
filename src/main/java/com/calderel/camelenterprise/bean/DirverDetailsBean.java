/*
 * Carries one driver's detail: status, msg and a DataBean of three strings.
 */
package com.calderel.camelenterprise.bean;

/**
 * 司机详情（Combasic/drive_detail）
 */
public class DirverDetailsBean {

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
        private String mobile;
        /**
         * Plain text read as stored; no format check here.
         */
        private String cart_num;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCart_num() {
            return cart_num;
        }
    }
}
