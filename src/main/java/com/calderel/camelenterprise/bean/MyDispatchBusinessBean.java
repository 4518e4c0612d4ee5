/*
 * Models one page of dispatch entries. A status and message wrap a data object holding a
 * dispatch_exist flag, the next page number and this page's dispatches. Each dispatch has a
 * needs_id, int type and deal_status codes, a title, and a contact name and mobile.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 我的派单（Order/dispatch_list）：是否有派单、下一页页码和本页派单
 */
public class MyDispatchBusinessBean {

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
         * A flag kept apart from dispatch_list, so existence can be checked without the list.
         */
        private boolean dispatch_exist;
        private int next;
        private List<DispatchListBean> dispatch_list;

        public boolean isDispatch_exist() {
            return dispatch_exist;
        }

        public int getNext() {
            return next;
        }

        public List<DispatchListBean> getDispatch_list() {
            return dispatch_list;
        }

        public static class DispatchListBean {

            /**
             * needs_id is the only id field in an entry, so it is what tells dispatches apart.
             */
            private int needs_id;
            /**
             * type and deal_status are raw int codes with no constants in this class; compare them
             * by value.
             */
            private int type;
            private int deal_status;
            private String title;
            private String name;
            private String mobile;

            public int getNeeds_id() {
                return needs_id;
            }

            public int getType() {
                return type;
            }

            public int getDeal_status() {
                return deal_status;
            }

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
