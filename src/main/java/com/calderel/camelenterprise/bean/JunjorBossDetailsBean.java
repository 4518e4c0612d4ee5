/*
 * Holds one deputy boss's details. These are name and company, the limit text and right as single
 * strings, two int switches, and a department list whose selected flag can be changed in place.
 * Because of that setter, a caller can edit the selections on these objects before building its
 * own request from them. Any list or string may be null.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 副老板详情（My/boss_detail）
 */
public class JunjorBossDetailsBean {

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
        private String name;
        private String company_name;
        private String limit_name;//禁用栏目名称
        private String right;//禁用栏目ID
        /**
         * Only 0 and 1 are described. An absent key also reads 0, which looks the same as switched
         * off.
         */
        private int stockout;//开单权限 0关闭,1开启
        private int moneyin;//回款录入 0关闭,1开启
        private List<LimitApartBean> limit_apart;//部门

        public String getName() {
            return name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getLimit_name() {
            return limit_name;
        }

        public String getRight() {
            return right;
        }

        public int getStockout() {
            return stockout;
        }

        public int getMoneyin() {
            return moneyin;
        }

        public List<LimitApartBean> getLimit_apart() {
            return limit_apart;
        }

        /**
         * One department choice. Only selected has a setter; id and name stay as received.
         */
        public static class LimitApartBean {
            private int id;
            private String name;
            private int selected;//1选中

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSelected() {
                return selected;
            }

            /**
             * Changes this object only. Nothing in this class passes the change anywhere else.
             */
            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
