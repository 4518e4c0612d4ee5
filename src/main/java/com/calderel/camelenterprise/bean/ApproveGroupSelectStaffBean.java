/*
 * Lists the staff who can be picked as approval group members. Each row's selected marker is
 * writable, so a picker can toggle it in place on the loaded rows.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 审批组成员选择 (Company/aud_emp)
 */
public class ApproveGroupSelectStaffBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int emp_id;
        private String name;
        private String account_type;
        /**
         * 1 选中
         */
        private int selected;

        public int getEmp_id() {
            return emp_id;
        }

        public String getName() {
            return name;
        }

        public String getAccount_type() {
            return account_type;
        }

        public int getSelected() {
            return selected;
        }

        /**
         * Overwrites the marker with any int. Only 1 has a stated meaning, so the caller decides
         * what other values mean.
         */
        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
