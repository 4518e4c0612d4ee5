/*
 * Holds one month's attendance: a list of days and a map from day to that day's punch entries.
 * Each entry is a time string and a status string.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;
import java.util.Map;

/**
 * 考勤明细（Attend/attend_log）：list 为本月打过卡的日子，detail 按日列出打卡记录
 */
public class AttendanceDetailsBean {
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
        private List<Integer> list;
        /**
         * To show a day from list, look it up here, e.g. detail.get(5) for day 5. Map.get returns
         * null for a day that has no key.
         */
        private Map<Integer, List<DetailBean>> detail;

        public List<Integer> getList() {
            return list;
        }

        public Map<Integer, List<DetailBean>> getDetail() {
            return detail;
        }

        public static class DetailBean {
            private String time;
            private String status;

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
