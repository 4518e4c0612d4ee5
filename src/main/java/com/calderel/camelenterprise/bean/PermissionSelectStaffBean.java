/*
 * Holds the staff list for binding employees to a role: one DataBean per employee with emp_id,
 * name and an int selected marker. setSelected is the only setter, so selection changes happen in
 * place on the fetched rows.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 角色绑定员工选择 (Company/choose_emp)
 */
public class PermissionSelectStaffBean {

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

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
