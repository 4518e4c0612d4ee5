/*
 * Pages the products offered for setting a client's out-price: status, msg, then stock_exist, next
 * and this page's StockListBean items. Each item mixes server fields with two fields that have
 * setters, select and editNum, so selection state and typed prices live on the list items
 * themselves. Because items are Serializable, an item passed through Java serialization carries
 * its select and editNum values with it.
 */
package com.calderel.camelenterprise.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客户出库价选择产品（Cliprice/getstock）：是否有产品、下一页页码和本页产品；checked 非 0 表示该客户已设价格；select 与 editNum 只在本地使用（选中、填写的出库单价）
 */
public class ClientExportationPriceSelectProductBean {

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
        private boolean stock_exist;
        private int next;
        private List<StockListBean> stock_list;

        public boolean isStock_exist() {
            return stock_exist;
        }

        public int getNext() {
            return next;
        }

        public List<StockListBean> getStock_list() {
            return stock_list;
        }

        /**
         * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding or
         * changing fields makes older serialized forms fail to load.
         */
        public static class StockListBean implements Serializable {
            private int stock_id;
            private String name;
            private String series;
            private String product_spec;
            private String price;
            private String num;
            private String unit;
            private String add_time;
            /**
             * checked and select are separate: checked comes from the server, while select changes
             * through setSelect.
             */
            private int checked;
            private boolean select;
            /**
             * Null until setEditNum is called. It holds the typed text unvalidated, so parse it
             * before use and handle empty input.
             */
            private String editNum;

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

            public int getChecked() {
                return checked;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getEditNum() {
                return editNum;
            }

            public void setEditNum(String editNum) {
                this.editNum = editNum;
            }
        }
    }
}
