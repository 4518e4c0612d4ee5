/*
 * Holds one page of employee health records: an existence flag, the next page number and a list of
 * rows. Each row has its own health_id and links to an employee by emp_id. sex, birthday, blood,
 * height and weight are all Strings, so units and formats are as received.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 员工健康档案列表（Staff/health_log）
 */
public class StaffHealthRecordListBean {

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
         * Kept apart from log_list; the bean does not derive one from the other.
         */
        private boolean log_exist;
        private int next;
        private List<LogListBean> log_list;

        public boolean isLog_exist() {
            return log_exist;
        }

        public int getNext() {
            return next;
        }

        public List<LogListBean> getLog_list() {
            return log_list;
        }

        public static class LogListBean {
            private int health_id;
            private int emp_id;
            private String name;
            /**
             * sex is text here, unlike the int sex in StaffDetailsBean.InfoBean, so the two cannot
             * be compared directly.
             */
            private String sex;
            private String birthday;
            private String blood;
            private String height;
            private String weight;

            public int getHealth_id() {
                return health_id;
            }

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getBlood() {
                return blood;
            }

            public String getHeight() {
                return height;
            }

            public String getWeight() {
                return weight;
            }
        }
    }
}
