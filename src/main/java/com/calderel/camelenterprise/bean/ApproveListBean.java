/*
 * Lists the employees who can be chosen as approver when a request is handed over, as a plain list
 * of rows with a writable select flag.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 可选审批人列表（操作申请转接）
 */
public class ApproveListBean {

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
        private int emp_id;
        private String name;
        private String account_type;
        /**
         * A boolean here, unlike the int selected marker in ApproveGroupSelectStaffBean, so the
         * two row types cannot share toggle code.
         */
        private boolean select;

        public int getEmp_id() {
            return emp_id;
        }

        public String getName() {
            return name;
        }

        public String getAccount_type() {
            return account_type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
