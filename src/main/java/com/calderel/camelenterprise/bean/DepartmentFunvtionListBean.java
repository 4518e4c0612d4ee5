/*
 * Carries the department function menu: status, msg and groups (DataBean), each with a title and
 * its RightBean entries.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 部门的功能（New/control）：分组标题和其下的功能
 */
public class DepartmentFunvtionListBean {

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
        private String title;
        /**
         * Defaults to null for a group with no entries assigned, so check it before iterating.
         */
        private List<RightBean> right;

        public String getTitle() {
            return title;
        }

        public List<RightBean> getRight() {
            return right;
        }

        public static class RightBean {
            private String name;
            private String app_icon;
            /**
             * A plain string passed on as received; nothing here validates it.
             */
            private String app_url;
            /** 待处理数，显示为角标 */
            private int num;

            public String getName() {
                return name;
            }

            public String getApp_icon() {
                return app_icon;
            }

            public String getApp_url() {
                return app_url;
            }

            /**
             * num defaults to 0, so an unset value shows no badge count.
             */
            public int getNum() {
                return num;
            }
        }
    }
}
