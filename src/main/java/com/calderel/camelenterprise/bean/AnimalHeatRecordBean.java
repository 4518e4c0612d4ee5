/*
 * Holds one page of temperature check-in records. A DataBean wraps an existence flag, a next page
 * number and the page's rows, each with a name, a temperature, a time and a date.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 体温打卡记录（Attend/temp_list），分页
 */
public class AnimalHeatRecordBean {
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
        private boolean temp_exist;
        /**
         * The page number to request next. This bean gives it no special value, so the caller
         * decides when paging stops.
         */
        private int next;
        private List<TempListBean> temp_list;

        public boolean isTemp_exist() {
            return temp_exist;
        }

        public int getNext() {
            return next;
        }

        public List<TempListBean> getTemp_list() {
            return temp_list;
        }

        /**
         * temp, attend_time and attend_date are all Strings, so sorting by time or checking a
         * temperature range needs parsing first.
         */
        public static class TempListBean {
            private String name;
            private String temp;
            private String attend_time;
            private String attend_date;

            public String getName() {
                return name;
            }

            public String getTemp() {
                return temp;
            }

            public String getAttend_time() {
                return attend_time;
            }

            public String getAttend_date() {
                return attend_date;
            }
        }
    }
}
