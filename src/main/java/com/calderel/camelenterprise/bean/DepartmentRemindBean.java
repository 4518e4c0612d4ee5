/*
 * Carries department commission data: status, msg and a DataBean with a client_exist flag, a
 * next-page number, summary totals (NumberBean) and paged client rows. Figures are all Strings, so
 * totals need parsing before arithmetic. An unset next stays 0, which reads as no further page.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 部门提点（Point/product_month）：销售额/提点合计和分页的客户列表
 */
public class DepartmentRemindBean {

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
         * Separate from client_list, which may still be null or empty when this is false.
         */
        private boolean client_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        /**
         * Summary figures for the whole department, read apart from the per-client rows.
         */
        private NumberBean number;
        private List<ClientListBean> client_list;

        public boolean isClient_exist() {
            return client_exist;
        }

        public int getNext() {
            return next;
        }

        public NumberBean getNumber() {
            return number;
        }

        public List<ClientListBean> getClient_list() {
            return client_list;
        }

        public static class NumberBean {
            /**
             * today_sale, month_sale, month_point and year_point are independent strings; nothing
             * here derives one from another.
             */
            private String today_sale;
            private String month_sale;
            private String month_point;
            /** 上月提点 */
            private String yes_month;
            private String year_point;

            public String getToday_sale() {
                return today_sale;
            }

            public String getMonth_sale() {
                return month_sale;
            }

            public String getMonth_point() {
                return month_point;
            }

            public String getYes_month() {
                return yes_month;
            }

            public String getYear_point() {
                return year_point;
            }
        }

        public static class ClientListBean {
            /**
             * A String here, unlike the int user_id in other beans, so comparing ids needs a
             * conversion.
             */
            private String user_id;
            private String name;
            /**
             * t_sale, m_sale, m_point, lm_point and year_point are read as stored, with no
             * totalling against NumberBean.
             */
            private String t_sale;
            private String m_sale;
            private String m_point;
            private String lm_point;
            private String year_point;

            public String getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getT_sale() {
                return t_sale;
            }

            public String getM_sale() {
                return m_sale;
            }

            public String getM_point() {
                return m_point;
            }

            public String getLm_point() {
                return lm_point;
            }

            public String getYear_point() {
                return year_point;
            }
        }
    }
}
