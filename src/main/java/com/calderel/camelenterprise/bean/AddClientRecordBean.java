/*
 * Holds one page of client invite records. A top-level status and message wrap a DataBean with an
 * existence flag, the next page number and the page's entries. Callers get getters only, so they
 * can read the reply but not change it.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户新增记录（Empclient/invite）：是否有记录、下一页页码和本页记录
 */
public class AddClientRecordBean {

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
         * Tells whether any invite record exists at all, which is a different question from how
         * many entries this page holds.
         */
        private boolean invite_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        private List<InviteListBean> invite_list;

        public boolean isInvite_exist() {
            return invite_exist;
        }

        public int getNext() {
            return next;
        }

        public List<InviteListBean> getInvite_list() {
            return invite_list;
        }

        /**
         * One invited client row. Every field, add_time included, is a String, so the caller does
         * any parsing or formatting.
         */
        public static class InviteListBean {
            private String company_name;
            private String name;
            private String mobile;
            /** 客户类型 */
            private String cltype;
            private String add_time;

            public String getCompany_name() {
                return company_name;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCltype() {
                return cltype;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
