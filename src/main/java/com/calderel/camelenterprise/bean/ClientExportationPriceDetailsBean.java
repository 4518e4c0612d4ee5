/*
 * Lists one client's product out-prices: status, msg and a DataBean whose list gives each
 * product's stock id, name, series, spec and price. There is no paging field, so the full list
 * comes in one response. The price is a string and must be parsed before any arithmetic.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 一个客户的产品出库价格（Cliprice/detail）
 */
public class ClientExportationPriceDetailsBean {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** 产品：库存 id、名称、系列、规格和本客户的出库单价 */
        public static class ListBean {
            private int stock_id;
            private String name;
            private String series;
            private String product_spec;
            private String price;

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
        }
    }
}
