/*
 * Carries the list of companies for an employee: status, msg and DataBean rows, where select is
 * the only field that can be set from outside.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 员工所在公司列表（Employee/company_list）；select 是本地的选中标记
 */
public class CompanyListBeanStaff {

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
        private String company_id;
        private String name;
        /** 该公司下的用户ID */
        private String uid;
        /**
         * Defaults to false, so every row starts unselected; nothing here clears other rows, so
         * single choice needs the caller to reset them before setSelect(true).
         */
        private boolean select;

        public String getCompany_id() {
            return company_id;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
