/*
 * Carries the attendance response: status, msg and a DataBean with the company position, the
 * ka_radis value, the can flag and today's LogListBean entries. Coordinates and ka_radis are
 * Strings, so any distance check needs them parsed before they can be compared.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 考勤信息（Attend/index）：公司位置、打卡半径、能否打卡和今天的打卡记录
 */
public class ClockInInformationBean {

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
         * Text, so "31.2304" must be parsed to a double before it can be used in a distance
         * formula.
         */
        private String latitude;
        private String longitude;
        private String address;
        private String ka_radis;
        /**
         * An int flag that defaults to 0 when unset; its other values are not defined in this
         * class.
         */
        private int can;
        private List<LogListBean> log_list;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }

        public String getKa_radis() {
            return ka_radis;
        }

        public int getCan() {
            return can;
        }

        public List<LogListBean> getLog_list() {
            return log_list;
        }

        public static class LogListBean {
            private String tip;
            /**
             * A String here, unlike the int status of the outer envelope, so comparing the two
             * needs care.
             */
            private String status;
            private String time;

            public String getTip() {
                return tip;
            }

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
