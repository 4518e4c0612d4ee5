/*
 * Models one credit-limit change-log response: a status and msg envelope around a DataBean that
 * bundles the adjustment-password setting (FaBean), the three limit figures (MoneyBean), a
 * next-page number and the records for this page (FacilityListBean). Every field is private and
 * read only through getters, so nothing in these classes changes a value once it is filled.
 * Amounts and times are all Strings, so any sum or comparison needs parsing first.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户授信额度变动记录（Empclient/facility_log）：额度调整密码设置、客户额度、下一页页码和本页记录
 */
public class ClientLineCreditListBean {

    private int status;
    private String msg;
    /**
     * Object fields default to null, so an unassigned data makes getData().getFa() throw; check it
     * before walking down the nested beans.
     */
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
        private FaBean fa;
        private MoneyBean money;
        /**
         * Defaults to false and is a separate signal from facility_list, which may still be null
         * or empty; the int next beside it also defaults to 0, so a page where next was never set
         * reads as the last page.
         */
        private boolean facility_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        private List<FacilityListBean> facility_list;

        public FaBean getFa() {
            return fa;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public boolean isFacility_exist() {
            return facility_exist;
        }

        public int getNext() {
            return next;
        }

        public List<FacilityListBean> getFacility_list() {
            return facility_list;
        }

        /** 额度调整密码：fa_open 0 不需要密码；fa_pass 为密码的 MD5 */
        public static class FaBean {
            /**
             * Being an int, an unset value stays 0 and so reads as no password required.
             */
            private int fa_open;
            private String fa_pass;

            public int getFa_open() {
                return fa_open;
            }

            public String getFa_pass() {
                return fa_pass;
            }
        }

        /** 总额度、临时额度、可用额度 */
        public static class MoneyBean {
            private String old_money;
            private String short_money;
            private String money;

            public String getOld_money() {
                return old_money;
            }

            public String getShort_money() {
                return short_money;
            }

            public String getMoney() {
                return money;
            }
        }

        /**
         * Holds one change entry; money is text, so a value such as "500.00" must be parsed before
         * it can be added to a running total.
         */
        public static class FacilityListBean {
            private String add_time;
            private String fatype;
            private String money;
            private String emp_name;
            private String desc;

            public String getAdd_time() {
                return add_time;
            }

            public String getFatype() {
                return fatype;
            }

            public String getMoney() {
                return money;
            }

            public String getEmp_name() {
                return emp_name;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
