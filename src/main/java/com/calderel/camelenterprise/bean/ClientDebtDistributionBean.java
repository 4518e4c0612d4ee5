/*
 * Describes client debt grouped by phone number: status and msg, then a DataBean with the
 * AmountBean total and one ListBean per phone. Each group holds its summed debt, a have_chart
 * flag, optional pie data and one ClientBean per company where that phone is a client. Pie slices
 * pair a name with a value string. Every class is read-only and binds by field name.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户欠款分布（Report/client_account）：欠款累和和按关联手机号归并的客户，
 * 每个带各企业欠款和饼图
 */
public class ClientDebtDistributionBean {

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
        private List<ListBean> list;

        public AmountBean getAmount() {
            return amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class AmountBean {
            private String today_amount;

            public String getToday_amount() {
                return today_amount;
            }
        }

        public static class ListBean {
            private String mobile;
            /**
             * The sum for this phone, as sent by the server. It is not recomputed here from the
             * ClientBean accounts.
             */
            private String total_account;
            /** 1：有饼图 */
            private int have_chart;
            /**
             * Read this only when have_chart is 1; if the key is absent it stays null.
             */
            private PiechartBean piechart;
            private List<ClientBean> client;

            public String getMobile() {
                return mobile;
            }

            public String getTotal_account() {
                return total_account;
            }

            public int getHave_chart() {
                return have_chart;
            }

            public PiechartBean getPiechart() {
                return piechart;
            }

            public List<ClientBean> getClient() {
                return client;
            }

            public static class PiechartBean {
                private List<SeriesDataBean> seriesData;

                public List<SeriesDataBean> getSeriesData() {
                    return seriesData;
                }

                public static class SeriesDataBean {
                    private String name;
                    /**
                     * The value is text; convert it to a number before using it as a slice size.
                     */
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public String getValue() {
                        return value;
                    }
                }
            }

            /** 该手机号在某企业的客户 */
            public static class ClientBean {
                private String name;
                private String company_name;
                private String belong_company;
                private String account;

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
            }
        }
    }
}
