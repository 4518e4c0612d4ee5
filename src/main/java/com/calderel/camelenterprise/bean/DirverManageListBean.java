/*
 * Carries one page of drivers: status, msg and a DataBean with a drive_exist flag, a next-page
 * number and DriveListBean rows.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 司机列表（Combasic/drive_list）
 */
public class DirverManageListBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Separate from drive_list, which may be null or empty even when this is true.
         */
        private boolean drive_exist;
        /**
         * Unlike the other paged beans it has no comment; an unset value stays 0, which the other
         * beans treat as no further page.
         */
        private int next;
        private List<DriveListBean> drive_list;

        public boolean isDrive_exist() {
            return drive_exist;
        }

        public int getNext() {
            return next;
        }

        public List<DriveListBean> getDrive_list() {
            return drive_list;
        }

        public static class DriveListBean {
            /**
             * An int id, so an unset value reads as 0.
             */
            private int drive_id;
            private String name;
            private String cart_num;
            private String mobile;
            private String add_time;

            public int getDrive_id() {
                return drive_id;
            }

            public String getName() {
                return name;
            }

            public String getCart_num() {
                return cart_num;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
