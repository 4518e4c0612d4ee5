/*
 * Carries one page of the warehouse stock-check reply: a status, a message and a DataBean bundling
 * an existence flag, a next-page value, a check status, the current house_id, the active
 * CheckBean, the house list and the page's stock items. Server fields have no setters. Only
 * StockListBean's select and editNum change, holding what the user ticks and types for each row.
 * These start as false and null on every item, so unfilled rows must be handled as having no
 * entered count.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 原料仓库盘点列表（House/materials）：原料、仓库和进行中的盘点
 */
public class RawWarehouseCheckListBean {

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
        /**
         * 0 没有进行中的盘点，1 盘点中
         */
        private int status;
        /**
         * house_id is an int that can be matched against HouseBean.getId to find the current entry
         * in the house list.
         */
        private int house_id;
        /**
         * Read this together with status. If the reply omits it, it stays null.
         */
        private CheckBean check;
        private List<HouseBean> house;
        private List<StockListBean> stock_list;

        public boolean isStock_exist() {
            return stock_exist;
        }

        public int getNext() {
            return next;
        }

        public int getStatus() {
            return status;
        }

        public int getHouse_id() {
            return house_id;
        }

        public CheckBean getCheck() {
            return check;
        }

        public List<HouseBean> getHouse() {
            return house;
        }

        public List<StockListBean> getStock_list() {
            return stock_list;
        }

        public static class CheckBean {
            private int id;
            private String check_name;

            public int getId() {
                return id;
            }

            public String getCheck_name() {
                return check_name;
            }
        }

        public static class HouseBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class StockListBean {
            private int mater_id;
            private String spec;
            private String mater_sn;
            private String name;
            private String house_name;
            /**
             * num is the stored quantity as a String. It is kept apart from editNum, so an entered
             * count never overwrites it.
             */
            private String num;
            private String unit;
            /**
             * 本地：是否勾选、填写的盘点数量
             */
            private boolean select;
            /**
             * editNum is a String, so an entered value must be parsed and may be null or empty.
             */
            private String editNum;

            public int getMater_id() {
                return mater_id;
            }

            public String getSpec() {
                return spec;
            }

            public String getMater_sn() {
                return mater_sn;
            }

            public String getName() {
                return name;
            }

            public String getHouse_name() {
                return house_name;
            }

            public String getNum() {
                return num;
            }

            public String getUnit() {
                return unit;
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
