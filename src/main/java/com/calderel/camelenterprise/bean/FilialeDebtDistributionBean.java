/*
 * Holds the branch debt distribution response. It has a single total, pie slices of name and
 * value, and per-company rows with a numeric company_id and a text amount. All money stays as
 * text, so totals or sorting need parsing, and a negative value such as "-50" must still parse.
 * Each nested object or list can be null independently.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 分公司欠款分布（Report/company_account）：欠款总和、饼图和各企业欠款
 */
public class FilialeDebtDistributionBean {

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

    /**
     * Three independent parts: amount, pie and list. Any of them may be null.
     */
    public static class DataBean {
        private AmountBean amount;
        private PieBean pie;
        private List<ListBean> list;

        public AmountBean getAmount() {
            return amount;
        }

        public PieBean getPie() {
            return pie;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Wraps one total, kept as text.
         */
        public static class AmountBean {
            private String today_amount;

            public String getToday_amount() {
                return today_amount;
            }
        }

        /**
         * Slices for a pie chart; seriesData may be null or empty.
         */
        public static class PieBean {
            private List<SeriesDataBean> seriesData;

            public List<SeriesDataBean> getSeriesData() {
                return seriesData;
            }

            /** 饼图一块：企业名和欠款（文字，可为负） */
            public static class SeriesDataBean {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        /**
         * One company row. Only company_id is numeric, so rows can be matched by id while amount
         * must be parsed before any comparison.
         */
        public static class ListBean {
            private int company_id;
            private String name;
            private String amount;

            public int getCompany_id() {
                return company_id;
            }

            public String getName() {
                return name;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
