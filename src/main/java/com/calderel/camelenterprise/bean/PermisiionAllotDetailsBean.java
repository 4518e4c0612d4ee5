/*
 * Holds one role's details: a name, a description, and two comma-separated id strings, each with a
 * text companion. Nothing here splits the id strings; the caller must. "3,7,12".split(",") gives
 * three parts that still need Integer.parseInt, and "3,7," gives two, because String.split drops
 * trailing empty parts.
 */
package com.calderel.camelenterprise.bean;

/**
 * 角色详情 (Company/add_role)
 */
public class PermisiionAllotDetailsBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String role_name;
        private String role_desc;
        /**
         * 权限id,逗号隔开
         */
        private String common_list;
        /**
         * common_str sits beside common_list, but no code links them, so one can change without
         * the other.
         */
        private String common_str;
        /**
         * 员工id,逗号隔开
         */
        private String emp_list;
        /**
         * name_str and emp_list are likewise unlinked.
         */
        private String name_str;

        public String getRole_name() {
            return role_name;
        }

        public String getRole_desc() {
            return role_desc;
        }

        public String getCommon_list() {
            return common_list;
        }

        public String getCommon_str() {
            return common_str;
        }

        public String getEmp_list() {
            return emp_list;
        }

        public String getName_str() {
            return name_str;
        }
    }
}
