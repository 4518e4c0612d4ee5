/*
 * Carries a status, a message and one nested data object holding a head picture string and a name.
 */
package com.calderel.camelenterprise.bean;

/**
 * 员工“我的”（Employee/center）：头像和姓名
 */
public class MyBeanStaff {

    private int status;
    private String msg;
    /**
     * Null until populated, so callers should check getData before reading head_pic or name.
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
        private String head_pic;
        private String name;

        public String getHead_pic() {
            return head_pic;
        }

        public String getName() {
            return name;
        }
    }
}
