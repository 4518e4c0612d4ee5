/*
 * Lists the amendment requests made to a document, one DataBean per request. Each entry holds who
 * submitted it, when, its kind, the document content after the change and the reviewers. A caller
 * walks data, then either after_info.products or check_emp. All values are read-only through
 * getters, and apart from status every scalar value is a String.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 修改申请记录：每次修改后的单据内容及其审批人
 */
public class AmendApplyRecordBean {

    private int status;
    private String msg;
    /**
     * Here data is a plain list with one element per request, and there are no paging fields.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String emp_name;
        private String add_time;
        private String type_name;
        /**
         * Only the state after the change is carried; this bean has no matching before-state
         * object to compare against.
         */
        private AfterInfoBean after_info;
        private List<CheckEmpBean> check_emp;

        public String getEmp_name() {
            return emp_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getType_name() {
            return type_name;
        }

        public AfterInfoBean getAfter_info() {
            return after_info;
        }

        public List<CheckEmpBean> getCheck_emp() {
            return check_emp;
        }

        /**
         * Snapshot of the document after the amendment. Prices such as vip_price stay Strings, so
         * any sum must be parsed by the caller first.
         */
        public static class AfterInfoBean {
            private String send_time;
            private String client_name;
            private String vip_price;
            private String send_type;
            private String address;
            private String desc;
            private List<ProductsBean> products;

            public String getSend_time() {
                return send_time;
            }

            public String getClient_name() {
                return client_name;
            }

            public String getVip_price() {
                return vip_price;
            }

            public String getSend_type() {
                return send_type;
            }

            public String getAddress() {
                return address;
            }

            public String getDesc() {
                return desc;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            /**
             * One product line. price, stock and the pro_ and buy_ fields are all Strings, so
             * comparing or totalling them needs parsing first.
             */
            public static class ProductsBean {
                private String name;
                private String price;
                private String stock;
                private String unit;
                private String pro_num;
                private String buy_num;
                private String buy_jia;
                private String buy_name;

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getStock() {
                    return stock;
                }

                public String getUnit() {
                    return unit;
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

        /**
         * One reviewer's entry. Its status is a String, unlike the int reply status, so compare it
         * as text.
         */
        public static class CheckEmpBean {
            private String name;
            private String status;
            private String add_time;

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
