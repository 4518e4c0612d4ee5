/*
 * Reply listing today's temperature check-ins as a plain list of DataBean rows, alongside a help
 * string read through getHelp().
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 体温打卡：今日已测体温的员工（Attend/temp_log），help 为答疑页地址
 */
public class AnimalAtPresentListBean {
    private int status;
    private String msg;
    private String help;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getHelp() {
        return help;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String attend_time;
        private String temp;
        /**
         * This per-row status is separate from the reply's own status, even though both are int.
         * Its values are not interpreted in this bean.
         */
        private int status;

        public String getName() {
            return name;
        }

        public String getAttend_time() {
            return attend_time;
        }

        public String getTemp() {
            return temp;
        }

        public int getStatus() {
            return status;
        }
    }
}
