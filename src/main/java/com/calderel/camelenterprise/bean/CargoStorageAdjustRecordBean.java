/*
 * Lists the adjustments made to a stock-out, one DataBean per adjustment. Each entry pairs before
 * and after amounts with before and after lines. To show what changed, a caller compares
 * before_price with after_price and before_pro with after_pro. Each entry also carries who made
 * the change, when, and a note.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 出库单调整记录（stock/chlist）：每条记录有调整人、时间、备注，调整前后的金额和商品（或司机）
 */
public class CargoStorageAdjustRecordBean {

    private int status;
    private String msg;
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
        /**
         * An int flag kept on each entry; this bean does not interpret its values.
         */
        private int is_drive;
        private String emp_name;
        private String add_time;
        private String chdesc;
        /**
         * The before and after amounts share one PriceBean type, so the same display code can
         * render both sides.
         */
        private PriceBean before_price;
        private PriceBean after_price;
        /**
         * The before and after line classes have identical fields but are distinct types, so one
         * cannot be assigned to the other's list.
         */
        private List<BeforeProBean> before_pro;
        private List<AfterProBean> after_pro;

        public int getIs_drive() {
            return is_drive;
        }

        public String getEmp_name() {
            return emp_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getChdesc() {
            return chdesc;
        }

        public PriceBean getBefore_price() {
            return before_price;
        }

        public PriceBean getAfter_price() {
            return after_price;
        }

        public List<BeforeProBean> getBefore_pro() {
            return before_pro;
        }

        public List<AfterProBean> getAfter_pro() {
            return after_pro;
        }

        public static class PriceBean {
            /**
             * Both amounts are Strings. A difference such as 120.00 after minus 100.00 before
             * needs both values parsed first.
             */
            private String vip_amount;
            private String amount;

            public String getVip_amount() {
                return vip_amount;
            }

            public String getAmount() {
                return amount;
            }
        }

        public static class BeforeProBean {
            private String name;
            private String stock;
            private String unit;

            public String getName() {
                return name;
            }

            public String getStock() {
                return stock;
            }

            public String getUnit() {
                return unit;
            }
        }

        public static class AfterProBean {
            private String name;
            private String stock;
            private String unit;

            public String getName() {
                return name;
            }

            public String getStock() {
                return stock;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
