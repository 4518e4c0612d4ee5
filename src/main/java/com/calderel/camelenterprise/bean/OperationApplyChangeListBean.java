/*
 * Holds a status, a message and a data list whose entries each carry an id and the strings
 * hand_desc, emp_name, new_name and end_time.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 操作申请转接列表
 */
public class OperationApplyChangeListBean {

    private int status;
    private String msg;
    /**
     * data is the list itself rather than an object wrapping one, so there is no paging or exist
     * flag, and a null or empty list means nothing to show.
     */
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
        /**
         * id is the only int in an entry and is what tells entries apart.
         */
        private int id;
        private String hand_desc;
        private String emp_name;
        private String new_name;
        private String end_time;

        public int getId() {
            return id;
        }

        public String getHand_desc() {
            return hand_desc;
        }

        public String getEmp_name() {
            return emp_name;
        }

        public String getNew_name() {
            return new_name;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
