/*
 * Pages the client price lists: status and msg, then a DataBean with price_exist, the next page
 * number and this page's entries. Each entry holds an id, client name, company, discount and
 * creation time. price_exist tells an empty result set apart from an empty page.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户出库价格表列表（Cliprice/client），分页
 */
public class ClientExportationPriceListBean {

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
        private boolean price_exist;
        /**
         * The page number for the following request; an absent key reads as 0.
         */
        private int next;
        private List<PriceListBean> price_list;

        public boolean isPrice_exist() {
            return price_exist;
        }

        public int getNext() {
            return next;
        }

        public List<PriceListBean> getPrice_list() {
            return price_list;
        }

        public static class PriceListBean {
            private int id;
            private String name;
            private String company_name;
            private String discount;
            private String add_time;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getDiscount() {
                return discount;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
