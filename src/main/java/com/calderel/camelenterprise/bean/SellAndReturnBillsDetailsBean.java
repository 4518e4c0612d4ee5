/*
 * Describes one sales or return document in detail. DataBean holds ids, state, send time and type,
 * address, note and four price strings, plus nested client, driver and wuliu beans and a list of
 * product rows. Both delivery getters exist side by side, and this class does not enforce that
 * only one is filled, so callers choose between them by send_type. Every field is read-only.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 销售单/退货申请单详情（Precheck/pre_detail；操作申请详情也用它）：客户、送货方式（司机 drive_info 或物流 wuliu_info）、金额与产品
 */
public class SellAndReturnBillsDetailsBean {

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
         * The same log_id field appears on SellAndReturnBillsBean rows and in
         * SellAndReturnApprovalStatusBean data.
         */
        private int log_id;
        private int out_type;
        private int status;
        private int user_id;
        private String send_time;
        /**
         * An int code that tells a caller whether to read drive_info or wuliu_info; the code
         * values themselves are not defined here.
         */
        private int send_type;
        private String address;
        private String desc;
        /**
         * All four prices are Strings and are shown as received; the class does no arithmetic
         * among the total, vip, pro and buy prices.
         */
        private String total_price;
        private String vip_price;
        private String pro_price;
        private String buy_price;
        /**
         * Each nested part is its own bean; a part that was never set returns null from its
         * getter, so callers must check before reading it.
         */
        private ClientInfoBean client_info;
        private DriveInfoBean drive_info;
        private WuliuInfoBean wuliu_info;
        private List<ProductsBean> products;

        public int getLog_id() {
            return log_id;
        }

        public int getOut_type() {
            return out_type;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getSend_time() {
            return send_time;
        }

        public int getSend_type() {
            return send_type;
        }

        public String getAddress() {
            return address;
        }

        public String getDesc() {
            return desc;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getVip_price() {
            return vip_price;
        }

        public String getPro_price() {
            return pro_price;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public ClientInfoBean getClient_info() {
            return client_info;
        }

        public DriveInfoBean getDrive_info() {
            return drive_info;
        }

        public WuliuInfoBean getWuliu_info() {
            return wuliu_info;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * The discount is text, not a number.
         */
        public static class ClientInfoBean {
            private String nickname;
            private String discount;
            private String mobile;

            public String getNickname() {
                return nickname;
            }

            public String getDiscount() {
                return discount;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /**
         * Driver details: a numeric drive_id, plus name, cart_num and mobile as text.
         */
        public static class DriveInfoBean {
            private int drive_id;
            private String name;
            private String cart_num;
            private String mobile;

            public int getDrive_id() {
                return drive_id;
            }

            public String getName() {
                return name;
            }

            public String getCart_num() {
                return cart_num;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /**
         * Holds only code, name and wlsn, all as text.
         */
        public static class WuliuInfoBean {
            private String code;
            private String name;
            private String wlsn;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getWlsn() {
                return wlsn;
            }
        }

        /**
         * One row per product. The quantities and prices are Strings with no setters, so this
         * detail view cannot be edited through the bean.
         */
        public static class ProductsBean {
            private int stock_id;
            private String name;
            private String price;
            private String stock;
            /**
             * pro_num and buy_num are separate counts, and buy_jia and buy_name go with the buy
             * side; the class never adds them to stock or to each other.
             */
            private String pro_num;
            private String buy_num;
            private String buy_jia;
            private String buy_name;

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
        }
    }
}
