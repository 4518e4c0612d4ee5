/*
 * Decodes one page of warehouses, either product or material. Data carries house_exist, a next
 * paging value and the rows. Each row has an integer id and four strings.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 产品/原料仓库列表（Stock/house、Materials/house）
 */
public class WarehouseListBean {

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
         * This flag is kept apart from the list, so tell an empty result by this flag rather than
         * by house_list, which may be null.
         */
        private boolean house_exist;
        private int next;
        private List<HouseListBean> house_list;

        public boolean isHouse_exist() {
            return house_exist;
        }

        public int getNext() {
            return next;
        }

        public List<HouseListBean> getHouse_list() {
            return house_list;
        }

        public static class HouseListBean {
            /**
             * This id is the one value that the detail response does not return.
             */
            private int id;
            private String name;
            private String place;
            private String house_desc;
            private String qrcode;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPlace() {
                return place;
            }

            public String getHouse_desc() {
                return house_desc;
            }

            public String getQrcode() {
                return qrcode;
            }
        }
    }
}
