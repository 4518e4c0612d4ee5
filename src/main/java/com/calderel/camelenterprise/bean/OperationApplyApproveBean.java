/*
 * Models the approval list: data holds a timegap string, a waitnum count and the check_list
 * entries, each with an id, an out_type code, an applicant name, a company, a type name, an add
 * time and a status string.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 操作申请审批列表（My/checklist）
 */
public class OperationApplyApproveBean {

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
        /**
         * waitnum is read on its own; the class never derives it from the size of check_list.
         */
        private int waitnum;
        private List<CheckListBean> check_list;

        public String getTimegap() {
            return timegap;
        }

        public int getWaitnum() {
            return waitnum;
        }

        public List<CheckListBean> getCheck_list() {
            return check_list;
        }

        public static class CheckListBean {
            private int id;
            /**
             * out_type is an int code kept next to the text type_name.
             */
            private int out_type;
            private String name;
            private String company_name;
            private String type_name;
            private String add_time;
            /**
             * This status is a String in each entry, unlike the int status of the outer response.
             */
            private String status;

            public int getId() {
                return id;
            }

            public int getOut_type() {
                return out_type;
            }

            public String getName() {
                return name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getType_name() {
                return type_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
