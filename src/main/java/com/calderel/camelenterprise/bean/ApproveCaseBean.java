/*
 * Lists approval requests as a plain list of DataBean entries. Each entry names the requester, the
 * time and the kind, with a nested list of reviewers and their status.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 审批情况：每次申请及其审批人
 */
public class ApproveCaseBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String emp_name;
        private String add_time;
        private String type_name;
        /**
         * Has the same shape as the reviewer list in AmendApplyRecordBean. The two CheckEmpBean
         * classes are still separate types and cannot be swapped.
         */
        private List<CheckEmpBean> check_emp;

        public String getEmp_name() {
            return emp_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getType_name() {
            return type_name;
        }

        public List<CheckEmpBean> getCheck_emp() {
            return check_emp;
        }

        public static class CheckEmpBean {
            private String name;
            /**
             * Kept as a String; this bean does not interpret its values.
             */
            private String status;
            private String add_time;

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
