/*
 * Carries a list of products and their prices for an outbound page. Each DataBean pairs prices and
 * change_match as received with entry fields (number, zi_number, wai_number, wai_price, wai_desc)
 * that a caller fills through setters. setData replaces the whole list, and setOldPrice flips a
 * row flag. All quantities and prices are Strings, so numeric checks and totals happen outside
 * this class.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 所选产品的出库价（Stock/newprice）：每个产品的新价格、库存价、上次价格；数量、自产/外采件数、外采单价与说明由出库页填写
 */
public class SelectProductEditBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the list reference as given, so later changes to that list also show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int stock_id;
        private String name;
        /**
         * new_price has a setter, but stock_price and last_price do not, so the new price is the
         * only price a caller can change on a row.
         */
        private String new_price;
        private String stock_price;
        private String last_price;
        /**
         * Defaults to false on a fresh row and changes only through setOldPrice.
         */
        private boolean oldPrice;
        private int change_match;
        /**
         * The entry fields from here on are Strings that start as null, so a row nobody filled
         * reads back as null, not as an empty string or zero.
         */
        private String number;
        private String zi_number;
        private String wai_number;
        private String wai_price;
        private String wai_desc;

        public int getStock_id() {
            return stock_id;
        }

        public void setStock_id(int stock_id) {
            this.stock_id = stock_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getStock_price() {
            return stock_price;
        }

        public String getLast_price() {
            return last_price;
        }

        public boolean isOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(boolean oldPrice) {
            this.oldPrice = oldPrice;
        }

        public int getChange_match() {
            return change_match;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getZi_number() {
            return zi_number;
        }

        public void setZi_number(String zi_number) {
            this.zi_number = zi_number;
        }

        public String getWai_number() {
            return wai_number;
        }

        public void setWai_number(String wai_number) {
            this.wai_number = wai_number;
        }

        public String getWai_price() {
            return wai_price;
        }

        public void setWai_price(String wai_price) {
            this.wai_price = wai_price;
        }

        public String getWai_desc() {
            return wai_desc;
        }

        public void setWai_desc(String wai_desc) {
            this.wai_desc = wai_desc;
        }
    }
}
