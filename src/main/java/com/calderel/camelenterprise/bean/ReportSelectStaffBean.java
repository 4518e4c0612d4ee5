/*
 * Holds the list of employees offered for a joint report, each with an emp_id, a name and a
 * selected flag, which is the only mutable field. setSelected changes one entry alone, so several
 * employees can be marked at once and no limit is enforced here.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 同步上报可选的员工（Worker/choose_emp），selected 为已选
 */
public class ReportSelectStaffBean {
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
        private boolean selected;

        public int getEmp_id() {
            return emp_id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
