/*
 * Holds the details of one approval group: its name, description, members and the list of possible
 * uses. Each use carries a selected marker that shows whether it belongs to this group.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 审批组详情 (Company/add_team)
 */
public class ApproveGroupDetailsBean {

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
        private String name;
        private String team_desc;
        /**
         * 成员id,逗号隔开
         */
        private String emp_list;
        private String name_str;
        private List<TypeListBean> type_list;

        public String getName() {
            return name;
        }

        public String getTeam_desc() {
            return team_desc;
        }

        /**
         * Returns the raw text, so callers must split it themselves, e.g. "3,7,12" splits into the
         * ids 3, 7 and 12.
         */
        public String getEmp_list() {
            return emp_list;
        }

        public String getName_str() {
            return name_str;
        }

        public List<TypeListBean> getType_list() {
            return type_list;
        }

        /**
         * Has the same fields as ApproveGroupSelectUseBean's TypeListBean, but here it is
         * read-only because this class has no setter.
         */
        public static class TypeListBean {
            private int type;
            private String name;
            /**
             * 1 本组的用途
             */
            private int selected;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public int getSelected() {
                return selected;
            }
        }
    }
}
