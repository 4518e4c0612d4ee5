/*
 * Holds one page of the product inventory list: status and message, then a data object with
 * per-state counts, a stock_exist flag, an int next, a total_amount string and the stock rows.
 * Each StockListBean is read-only except select, so rows can be ticked locally without touching
 * the received fields. Amounts and quantities arrive as strings and must be parsed by the caller
 * before any arithmetic.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 产品库存列表（People/stock）
 */
public class ProductInventoryBean {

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
        private CountBean count;
        /**
         * Nothing ties stock_exist to stock_list; both are read as given, so an empty list
         * alongside stock_exist true is not rejected here.
         */
        private boolean stock_exist;
        private int next;
        /**
         * A string, not a number: "1200.50" needs Double.parseDouble or BigDecimal before summing,
         * and a null or blank value throws when parsed.
         */
        private String total_amount;
        private List<StockListBean> stock_list;

        public CountBean getCount() {
            return count;
        }

        public boolean isStock_exist() {
            return stock_exist;
        }

        public int getNext() {
            return next;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public List<StockListBean> getStock_list() {
            return stock_list;
        }

        /**
         * 各库存状态的数量
         */
        public static class CountBean {
            private int over_stock;
            private int low_stock;
            private int low_stock_deal;

            public int getOver_stock() {
                return over_stock;
            }

            public int getLow_stock() {
                return low_stock;
            }

            public int getLow_stock_deal() {
                return low_stock_deal;
            }
        }

        public static class StockListBean {
            private int stock_id;
            private String name;
            private String series;
            private String product_spec;
            private String price;
            private String num;
            private String unit;
            private String add_time;
            /**
             * Raw int from the data; this class gives its values no meaning and it defaults to 0.
             */
            private int status;
            private boolean select;

            public int getStock_id() {
                return stock_id;
            }

            public String getName() {
                return name;
            }

            public String getSeries() {
                return series;
            }

            public String getProduct_spec() {
                return product_spec;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }

            public String getUnit() {
                return unit;
            }

            public String getAdd_time() {
                return add_time;
            }

            public int getStatus() {
                return status;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
