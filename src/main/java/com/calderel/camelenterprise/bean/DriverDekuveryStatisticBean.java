/*
 * Holds a driver delivery report as plain value objects that are only read after they are filled
 * from outside. The top-level status leads to data, which splits into a chart (a name, a summary
 * of amounts, two string lists and a period), an outbound order list and a driver list. Nothing in
 * these classes assigns a field, so any part the response leaves out stays at its Java default: 0
 * for ints and null for objects, lists and strings. Every total, price and volume is kept as text,
 * so arithmetic or sorting needs parsing first.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 司机送货统计（Report/drive）：送货次数、曲线、送货记录和司机列表
 */
public class DriverDekuveryStatisticBean {
    /**
     * Response status code. An absent key also reads 0, so a missing status cannot be told apart
     * from an explicit 0.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each of the three sections can be null on its own, so check chart, out and drive_list
     * separately before use.
     */
    public static class DataBean {
        private ChartBean chart;
        private OutBean out;
        /**
         * Driver entries. drive_id is the only numeric field in them; name and cart_num are text.
         */
        private List<DriveListBean> drive_list;

        public ChartBean getChart() {
            return chart;
        }

        public OutBean getOut() {
            return out;
        }

        public List<DriveListBean> getDrive_list() {
            return drive_list;
        }

        /**
         * Chart section. It holds a name, a summary of four amounts, the two string lists in list
         * and a period in timegap; any of these can be null.
         */
        public static class ChartBean {
            private String name;
            private AmountBean amount;
            private ListBean list;
            /**
             * Period text, passed through without parsing.
             */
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

            /**
             * Four summary figures, all kept as strings. For example, "12" must be parsed to 12
             * before it can be added or compared.
             */
            public static class AmountBean {
                private String total_num;
                private String receive_num;
                private String today_amount;
                private String today_vip_amount;

                public String getTotal_num() {
                    return total_num;
                }

                public String getReceive_num() {
                    return receive_num;
                }

                public String getToday_amount() {
                    return today_amount;
                }

                public String getToday_vip_amount() {
                    return today_vip_amount;
                }
            }

            /**
             * Two independent string lists. Nothing here checks that x and amount have the same
             * length, so code that pairs them by index must check their sizes first.
             */
            public static class ListBean {
                private List<String> x;
                private List<String> amount;

                public List<String> getX() {
                    return x;
                }

                public List<String> getAmount() {
                    return amount;
                }
            }

        }

        /**
         * Wraps the order list. getList can return null even when out itself is present.
         */
        public static class OutBean {
            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * One outbound order record; its seven fields are all text. It is named ListBeanX, a
             * separate type from ChartBean.ListBean.
             */
            public static class ListBeanX {
                private String out_sn;
                private String total_price;
                private String vip_price;
                private String name;
                private String company_name;
                private String send_time;
                private String total_volume;

                public String getOut_sn() {
                    return out_sn;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public String getName() {
                    return name;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public String getSend_time() {
                    return send_time;
                }

                public String getTotal_volume() {
                    return total_volume;
                }
            }

        }

        public static class DriveListBean {
            /**
             * Numeric id, 0 if absent. Check for 0 before using it as a real driver id.
             */
            private int drive_id;
            private String name;
            private String cart_num;

            public int getDrive_id() {
                return drive_id;
            }

            public String getName() {
                return name;
            }

            public String getCart_num() {
                return cart_num;
            }
        }
    }
}
