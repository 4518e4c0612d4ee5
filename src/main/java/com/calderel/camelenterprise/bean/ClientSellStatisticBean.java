/*
 * Carries the customer sales-statistics response: status and a DataBean split into four parts read
 * independently, namely chart, out, log and client_list. msg has no getter, so only status and
 * data are readable from outside. The nested names ListBean, ListBeanX and ListBeanXX tell apart
 * list-row types that sit under different parents. All amounts and times are Strings.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户销售统计（Report/index）：曲线、合计、销售记录、欠款变动记录和客户列表
 */
public class ClientSellStatisticBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Curve part: a title, two totals, the parallel curve lists and a timegap string.
         */
        private ChartBean chart;
        /**
         * Sales-record part; a wrapper object holding one list, so both out and out.getList() can
         * be null.
         */
        private OutBean out;
        /**
         * Account-change part: three summary strings plus the individual entries.
         */
        private LogBean log;
        /**
         * Customer rows with an int id and a name; defaults to null.
         */
        private List<ClientListBean> client_list;

        public ChartBean getChart() {
            return chart;
        }

        public OutBean getOut() {
            return out;
        }

        public LogBean getLog() {
            return log;
        }

        public List<ClientListBean> getClient_list() {
            return client_list;
        }

        public static class ChartBean {
            private String name;
            private AmountBean amount;
            /**
             * A single object, not a list, holding three parallel lists read by the same index.
             */
            private ListBean list;
            private String timegap;

            public String getName() {
                return name;
            }

            public AmountBean getAmount() {
                return amount;
            }

            public ListBean getList() {
                return list;
            }

            public String getTimegap() {
                return timegap;
            }

            public static class AmountBean {
                private String today_amount;
                private String today_vip_amount;

                public String getToday_amount() {
                    return today_amount;
                }

                public String getToday_vip_amount() {
                    return today_vip_amount;
                }
            }

            public static class ListBean {
                /**
                 * Each index i across x, amount and vip_amount forms one chart point; nothing here
                 * checks that the lengths are equal.
                 */
                private List<String> x;
                private List<String> amount;
                private List<String> vip_amount;

                public List<String> getX() {
                    return x;
                }

                public List<String> getAmount() {
                    return amount;
                }

                public List<String> getVip_amount() {
                    return vip_amount;
                }
            }

        }

        public static class OutBean {
            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * One sales record; total_price and vip_price are text, so "99.00" needs parsing
             * before comparison.
             */
            public static class ListBeanX {
                private String out_sn;
                private String total_price;
                private String vip_price;
                private String add_time;
                private String desc;

                public String getOut_sn() {
                    return out_sn;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public String getDesc() {
                    return desc;
                }
            }

        }

        public static class LogBean {
            private AccountBean account;
            private List<ListBeanXX> list;

            public AccountBean getAccount() {
                return account;
            }

            public List<ListBeanXX> getList() {
                return list;
            }

            public static class AccountBean {
                /**
                 * jia, jian and total are three independent strings; nothing here computes total
                 * from the other two.
                 */
                private String jia;
                private String jian;
                private String total;

                public String getJia() {
                    return jia;
                }

                public String getJian() {
                    return jian;
                }

                public String getTotal() {
                    return total;
                }
            }

            /**
             * One account-change entry; img is a plain string, and nothing here loads or checks
             * it.
             */
            public static class ListBeanXX {
                private String account;
                private String add_time;
                private String desc;
                private String img;

                public String getAccount() {
                    return account;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImg() {
                    return img;
                }
            }

        }

        public static class ClientListBean {
            /**
             * An int, so an unset id stays 0 rather than null.
             */
            private int user_id;
            private String name;

            public int getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
