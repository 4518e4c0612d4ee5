/*
 * Models one page of workers: data holds a work_exist flag, the next page number and this page's
 * workers, each with an emp_id, name, parent name, title, a today string and an is_re int.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 我的工人（Worker/pro_worker），分页
 */
public class MyWorkerListBean {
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
        /**
         * A flag kept apart from work_list, so existence can be checked without the list.
         */
        private boolean work_exist;
        private int next;
        private List<WorkListBean> work_list;

        public boolean isWork_exist() {
            return work_exist;
        }

        public int getNext() {
            return next;
        }

        public List<WorkListBean> getWork_list() {
            return work_list;
        }

        public static class WorkListBean {
            /**
             * emp_id is the only id in a worker entry, so it is what tells workers apart.
             */
            private int emp_id;
            private String name;
            private String parent_name;
            private String title;
            /**
             * today is plain text and is_re a raw int; neither is parsed or interpreted here.
             */
            private String today;
            private int is_re;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }

            public String getParent_name() {
                return parent_name;
            }

            public String getTitle() {
                return title;
            }

            public String getToday() {
                return today;
            }

            public int getIs_re() {
                return is_re;
            }
        }
    }
}
