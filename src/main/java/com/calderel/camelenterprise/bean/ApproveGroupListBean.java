/*
 * Lists the approval groups as a plain list of rows. Each row has an id, a name, the name of its
 * use and a description.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 审批组列表 (Company/audteam)
 */
public class ApproveGroupListBean {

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
        /**
         * The group's numeric key. The use arrives only as the text type_name, so this row cannot
         * be matched to a use by number.
         */
        private int id;
        private String name;
        private String type_name;
        private String team_desc;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getTeam_desc() {
            return team_desc;
        }
    }
}
