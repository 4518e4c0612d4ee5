/*
 * Holds the full contents of one stock-out. It covers header fields, client info, price totals,
 * delivery fields for both a driver and a logistics company, an address, a print URL and the
 * product lines. The header values are read-only. Each product line has setters for its four
 * ch-prefixed fields, so code can write adjusted values into the rows it loaded and read them back
 * later.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 出库记录详情（Stock/out_detail）：出库单、客户、金额、送货方式（司机或物流）、地址与产品；产品的 ch* 字段是出库调整时填写的调整值
 */
public class CargoStorageRecordDetailsBean {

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
        private ClientInfoBean client_info;
        /**
         * vip_price, total_price, pro_price and buy_price are all Strings, so checking that they
         * add up needs parsing first.
         */
        private String vip_price;
        private String total_price;
        private String pro_price;
        private String buy_price;
        private int user_id;
        /**
         * The driver fields (drive_id, drive_name, cart_num) and the logistics fields (wlname,
         * wlsn) sit in the same object. Both delivery modes are present at once, and the caller
         * picks which to show.
         */
        private int drive_id;
        private String drive_name;
        private String cart_num;
        private String mobile;
        private String send_type;
        private String wlname;
        private String wlsn;
        private String address;
        private String desc;
        /**
         * A String URL passed through as is; this bean neither builds nor checks it.
         */
        private String print_url;
        /**
         * The product rows are the only part of this reply that callers can change in place.
         */
        private List<ProductsBean> products;

        public String getOut_sn() {
            return out_sn;
        }

        public String getSend_time() {
            return send_time;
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

        public String getPro_price() {
            return pro_price;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getDrive_id() {
            return drive_id;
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

        public String getSend_type() {
            return send_type;
        }

        public String getWlname() {
            return wlname;
        }

        public String getWlsn() {
            return wlsn;
        }

        public String getAddress() {
            return address;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrint_url() {
            return print_url;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Client summary. discount is a String, so applying it to a price needs parsing first.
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

        /**
         * One product line. stock_id is an int key, while name, price and the quantities are
         * Strings.
         */
        public static class ProductsBean {
            private int k;
            private int stock_id;
            private String name;
            private String price;
            private String stock;
            private String pro_num;
            private String buy_num;
            private String buy_jia;
            private String buy_name;
            /**
             * Like any unset String field, it starts as null, so reading it before it is filled or
             * set returns null.
             */
            private String chstock;
            private String ch_pro;
            private String ch_buy;
            private String ch_price;

            public int getK() {
                return k;
            }

            public int getStock_id() {
                return stock_id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getStock() {
                return stock;
            }

            public String getPro_num() {
                return pro_num;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public String getBuy_jia() {
                return buy_jia;
            }

            public String getBuy_name() {
                return buy_name;
            }

            public String getChstock() {
                return chstock;
            }

            /**
             * Overwrites the adjusted stock on this row object only. The other three ch setters
             * work the same way, so edits stay on the object.
             */
            public void setChstock(String chstock) {
                this.chstock = chstock;
            }

            public String getCh_pro() {
                return ch_pro;
            }

            public void setCh_pro(String ch_pro) {
                this.ch_pro = ch_pro;
            }

            public String getCh_buy() {
                return ch_buy;
            }

            public void setCh_buy(String ch_buy) {
                this.ch_buy = ch_buy;
            }

            public String getCh_price() {
                return ch_price;
            }

            /**
             * None of the four setters validate their input. A caller can store any text, e.g.
             * "12.5", and must check it before use.
             */
            public void setCh_price(String ch_price) {
                this.ch_price = ch_price;
            }
        }
    }
}
