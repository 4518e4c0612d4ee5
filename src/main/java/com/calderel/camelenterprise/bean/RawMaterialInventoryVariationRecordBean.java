/*
 * Wraps the change-log reply for inventory materials: a status, a message and a DataBean holding
 * the queried period and a list of log entries. Each entry has a time, a description, a quantity
 * and two InfoArrBean snapshots, one from before the change and one from after, so a screen can
 * compare them field by field. All members are read-only. An absent snapshot stays null, so code
 * comparing before and after must check each side.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 原料库存变动记录（materials/mater_log）：变动列表和查询的时间段（"开始-结束"）
 */
public class RawMaterialInventoryVariationRecordBean {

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
        private String timegap;
        private List<LoglistBean> loglist;

        public String getTimegap() {
            return timegap;
        }

        public List<LoglistBean> getLoglist() {
            return loglist;
        }

        public static class LoglistBean {
            private String create_time;
            private String desc;
            /**
             * num is a String, so parse it before any arithmetic and treat null as not sent.
             */
            private String num;
            /**
             * Both sides use the same type, so before_info_arr and new_info_arr expose identical
             * getters.
             */
            private InfoArrBean before_info_arr;
            private InfoArrBean new_info_arr;

            public String getCreate_time() {
                return create_time;
            }

            public String getDesc() {
                return desc;
            }

            public String getNum() {
                return num;
            }

            public InfoArrBean getBefore_info_arr() {
                return before_info_arr;
            }

            public InfoArrBean getNew_info_arr() {
                return new_info_arr;
            }
        }

        /**
         * 变动前或变动后的原料信息
         */
        public static class InfoArrBean {
            private String name;
            private String spec;
            private String number;
            private String unit;
            private String price;

            public String getName() {
                return name;
            }

            public String getSpec() {
                return spec;
            }

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
