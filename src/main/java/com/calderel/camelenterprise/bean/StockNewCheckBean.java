/*
 * Wraps the response that carries a single title string inside data, next to the usual status and
 * message. Data or title may be absent if the response omits them.
 */
package com.calderel.camelenterprise.bean;

/**
 * 客户最近对账提示（Stock/new_check）：出库核验时弹出的标题
 */
public class StockNewCheckBean {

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
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
