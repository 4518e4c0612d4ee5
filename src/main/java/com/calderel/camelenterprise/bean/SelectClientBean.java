package com.calderel.camelenterprise.bean;

/**
 * 选择客户列表；AddNewProductActivity 只用到 DataBean.ClientListBean 这个类型
 */
public class SelectClientBean {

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

        public static class ClientListBean {
        }
    }
}
