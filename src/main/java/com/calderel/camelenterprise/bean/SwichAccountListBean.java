/*
 * Decodes the accounts the user can switch to. Unlike most responses here, data is a list directly
 * rather than an object. Each entry gives company and department names, mobile and password
 * strings, a role type, and whether it is the account now logged in.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 可切换的账号（Employee/account_list）：公司-部门、手机号、登录所用的密码和身份，是否为当前账号
 */
public class SwichAccountListBean {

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
        private String acc_company_name;
        private String acc_department_name;
        private String mobile;
        private String password;
        /** 2 个人，1 企业 */
        private int roletype;
        /**
         * True for the entry of the current session, so a list can mark or skip that entry.
         */
        private boolean now_login;

        public String getAcc_company_name() {
            return acc_company_name;
        }

        public String getAcc_department_name() {
            return acc_department_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }

        public int getRoletype() {
            return roletype;
        }

        public boolean isNow_login() {
            return now_login;
        }
    }
}
