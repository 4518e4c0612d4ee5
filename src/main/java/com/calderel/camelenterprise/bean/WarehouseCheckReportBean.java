/*
 * Decodes one page of stock-check reports; product and material reports share this shape. Data has
 * check_exist, a next paging value and the list of reports. Each report carries its id, warehouse
 * id, start and end times, three name strings and a status.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 仓库盘点报告列表（House/procheck、House/matcheck）
 */
public class WarehouseCheckReportBean {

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
        private boolean check_exist;
        private int next;
        private List<CheckListBean> check_list;

        public boolean isCheck_exist() {
            return check_exist;
        }

        public int getNext() {
            return next;
        }

        public List<CheckListBean> getCheck_list() {
            return check_list;
        }

        public static class CheckListBean {
            /**
             * These two ids are the only integers besides status; times and names stay strings as
             * received.
             */
            private int id;
            private int house_id;
            private String start_time;
            private String end_time;
            private String check_name;
            private String check_again;
            private String check_in;
            /**
             * 1 盘点中，其他 盘点完成
             */
            private int status;

            public int getId() {
                return id;
            }

            public int getHouse_id() {
                return house_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getCheck_name() {
                return check_name;
            }

            public String getCheck_again() {
                return check_again;
            }

            public String getCheck_in() {
                return check_in;
            }

            /**
             * Returns the report's own check state, not the request result held in the outer
             * class's status, which has the same getter name.
             */
            public int getStatus() {
                return status;
            }
        }
    }
}
