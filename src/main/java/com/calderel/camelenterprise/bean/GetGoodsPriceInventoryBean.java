/*
 * Holds the price and stock for one spec combination. data carries a float price and an int num,
 * both 0 when absent.
 */
package com.calderel.camelenterprise.bean;

/**
 * 规格组合的价格与库存（Comfact/get_price）
 */
public class GetGoodsPriceInventoryBean {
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
         * A float, so a value like 0.1 is stored only approximately; round it when formatting for
         * display.
         */
        private float price;
        private int num;

        public float getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
