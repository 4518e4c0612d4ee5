/*
 * Holds the role list: a status code and one DataBean per role with an int role_id, a name and a
 * description. role_id reads 0 when the key is absent, so a 0 cannot be told apart from a missing
 * id.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 通用权限角色列表 (Company/role)
 */
public class PermissionAllotListBean {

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
        private int role_id;
        private String role_name;
        private String role_desc;

        public int getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getRole_desc() {
            return role_desc;
        }
    }
}
