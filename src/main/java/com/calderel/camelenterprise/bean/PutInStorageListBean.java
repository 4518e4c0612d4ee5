/*
 * Holds one page of the products and warehouses offered for a put-in-storage report: status and
 * message, then a data object with house_list, a stock_exist flag, an int next and the stock rows.
 * Only StockListBean implements Serializable, so a single row can go through Java serialization on
 * its own while the enclosing beans cannot. Every field of a row, ids and numbers included, is a
 * string.
 */
package com.calderel.camelenterprise.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 上报入库可选的产品与仓库（Worker/choose_pro），分页
 */
public class PutInStorageListBean {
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
        private List<HouseListBean> house_list;
        private boolean stock_exist;
        private int next;
        private List<StockListBean> stock_list;

        public List<HouseListBean> getHouse_list() {
            return house_list;
        }

        public boolean isStock_exist() {
            return stock_exist;
        }

        public int getNext() {
            return next;
        }

        public List<StockListBean> getStock_list() {
            return stock_list;
        }

        public static class HouseListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Being a static nested class, it holds no reference to DataBean, so serializing one row
         * writes only its own eleven string fields. No serialVersionUID is declared, so the JVM
         * computes one from the class shape and any field change makes earlier serialized rows
         * fail to read.
         */
        public static class StockListBean implements Serializable {
            /**
             * stock_id is a string here, unlike the int stock_id in the other stock beans, so
             * matching ids across them needs a conversion such as Integer.parseInt.
             */
            private String stock_id;
            private String name;
            private String series;
            private String product_spec;
            private String unit;
            private String stock;
            private String count_type;
            private String count_value;
            private String night_set;
            private String night_value;
            private String price;

            public String getStock_id() {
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

            public String getUnit() {
                return unit;
            }

            public String getStock() {
                return stock;
            }

            public String getCount_type() {
                return count_type;
            }

            public String getCount_value() {
                return count_value;
            }

            public String getNight_set() {
                return night_set;
            }

            public String getNight_value() {
                return night_value;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
