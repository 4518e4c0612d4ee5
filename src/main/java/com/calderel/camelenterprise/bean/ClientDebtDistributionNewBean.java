/*
 * Returns a paged debt table: an AmountBean with the total and two date strings, a list_exist
 * flag, the next page number and a flat list of rows. One row class serves two shapes. A total row
 * fills mobile, the total_ amounts, have_chart and piechart. A client row fills name, the company
 * fields and the per-client amounts. Fields the JSON leaves out stay null or 0, so code reading a
 * row should branch on is_total first. Which client rows belong to which total row is given only
 * by their order in the list.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户欠款分布表（Report/client_account_new）：欠款累和与日期、是否有数据、下一页页码和表格行。
 * 一个关联手机号先给一行合计（is_total 1，带饼图），再给它在各企业的客户行。
 */
public class ClientDebtDistributionNewBean {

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
        private AmountBean amount;
        private boolean list_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        private List<ListBean> list;

        public AmountBean getAmount() {
            return amount;
        }

        public boolean isList_exist() {
            return list_exist;
        }

        public int getNext() {
            return next;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * All three values are strings, and no date format is checked here.
         */
        public static class AmountBean {
            private String today_amount;
            /** 截止日期 */
            private String chtime;
            /** 收款起算日期 */
            private String betime;

            public String getToday_amount() {
                return today_amount;
            }

            public String getChtime() {
                return chtime;
            }

            public String getBetime() {
                return betime;
            }
        }

        /**
         * For example, a phone with clients in two companies arrives as three rows: its total row
         * with is_total 1, then one client row per company.
         */
        public static class ListBean {
            /** 1：合计行 */
            private int is_total;
            /** 1：有饼图 */
            private int have_chart;
            private String mobile;
            private String total_account;
            /**
             * These are filled on total rows. A client row whose JSON omits them leaves them null.
             */
            private String total_afteraccount;
            private String total_betaccount;
            private String total_checkaccount;
            /**
             * Read this only when have_chart is 1; an absent key leaves it null.
             */
            private PiechartBean piechart;
            private String name;
            private String company_name;
            private String belong_company;
            /**
             * account, afteraccount, betaccount and checkaccount are client-row amounts as
             * strings; parse them before summing, for example to compare against the total row.
             */
            private String account;
            private String afteraccount;
            private String betaccount;
            private String checkaccount;
            private String checktimegap;

            public int getIs_total() {
                return is_total;
            }

            public int getHave_chart() {
                return have_chart;
            }

            public String getMobile() {
                return mobile;
            }

            public String getTotal_account() {
                return total_account;
            }

            public String getTotal_afteraccount() {
                return total_afteraccount;
            }

            public String getTotal_betaccount() {
                return total_betaccount;
            }

            public String getTotal_checkaccount() {
                return total_checkaccount;
            }

            public PiechartBean getPiechart() {
                return piechart;
            }

            public String getName() {
                return name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getBelong_company() {
                return belong_company;
            }

            public String getAccount() {
                return account;
            }

            public String getAfteraccount() {
                return afteraccount;
            }

            public String getBetaccount() {
                return betaccount;
            }

            public String getCheckaccount() {
                return checkaccount;
            }

            public String getChecktimegap() {
                return checktimegap;
            }

            public static class PiechartBean {
                private List<SeriesDataBean> seriesData;

                public List<SeriesDataBean> getSeriesData() {
                    return seriesData;
                }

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
        }
    }
}
