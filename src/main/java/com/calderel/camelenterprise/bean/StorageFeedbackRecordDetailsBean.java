/*
 * Decodes the detail of one outbound order. Data carries the order number and times, the customer
 * id and a nested client block, driver and vehicle fields, amounts, the feedback result with its
 * notes and image, and the list of shipped products. Everything except user_id and is_right
 * arrives as strings, so numbers and times need parsing before use.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 一张出库单的反馈详情（Combasic/stockout_detail）：出库信息、客户、司机、产品、金额和反馈（is_right 0 待处理，1 相符，2 不相符）
 */
public class StorageFeedbackRecordDetailsBean {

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
        private String out_sn;
        private String send_time;
        private String add_time;
        private int user_id;
        private ClientInfoBean client_info;
        private String vip_price;
        private String total_price;
        private String drive_name;
        private String cart_num;
        private String mobile;
        /**
         * This is typed int here, while the record list types is_right as a string, so code shared
         * between the two screens must convert one side before comparing.
         */
        private int is_right;
        /**
         * return_desc and desc are two separate free-text notes. img is a single string, not a
         * list, so only one picture reference comes back per order.
         */
        private String return_desc;
        private String desc;
        private String img;
        private List<ProductsBean> products;

        public String getOut_sn() {
            return out_sn;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public ClientInfoBean getClient_info() {
            return client_info;
        }

        public String getVip_price() {
            return vip_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getDrive_name() {
            return drive_name;
        }

        public String getCart_num() {
            return cart_num;
        }

        public String getMobile() {
            return mobile;
        }

        public int getIs_right() {
            return is_right;
        }

        public String getReturn_desc() {
            return return_desc;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Holds the customer's display name and discount. The discount is a string, so parse it
         * before applying it to a price.
         */
        public static class ClientInfoBean {
            private String nickname;
            private String discount;

            public String getNickname() {
                return nickname;
            }

            public String getDiscount() {
                return discount;
            }
        }

        /** 出库产品：名称、单价、数量 */
        public static class ProductsBean {
            private String name;
            private String price;
            /**
             * The quantity is a string like the price, so both must be parsed before multiplying
             * them for a line total.
             */
            private String stock;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getStock() {
                return stock;
            }
        }
    }
}
