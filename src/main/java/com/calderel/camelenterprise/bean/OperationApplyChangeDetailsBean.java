/*
 * Holds a status, a message and one data object with hand_desc, emp_id_name, new_emp_name and
 * end_time, all strings.
 */
package com.calderel.camelenterprise.bean;

/**
 * 操作申请转接详情
 */
public class OperationApplyChangeDetailsBean {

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
        private String hand_desc;
        private String emp_id_name;
        private String new_emp_name;
        /**
         * end_time is text, so it must be parsed before times are compared.
         */
        private String end_time;

        public String getHand_desc() {
            return hand_desc;
        }

        public String getEmp_id_name() {
            return emp_id_name;
        }

        public String getNew_emp_name() {
            return new_emp_name;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
