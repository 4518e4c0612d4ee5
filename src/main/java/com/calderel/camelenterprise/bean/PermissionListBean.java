/*
 * Models a three-level permission tree. Each DataBean is a named section holding ListBean groups,
 * and each group holds ListBeans entries. Every level returns its stored child list, so walking
 * data, then list, then list reaches every entry. A setSelected call on any entry changes the tree
 * in place.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 权限列表：栏目 → 分组 → 权限
 */
public class PermissionListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private List<ListBeans> list;

            public String getName() {
                return name;
            }

            public List<ListBeans> getList() {
                return list;
            }

            /**
             * ListBean and ListBeans differ by one letter. The plural one is the leaf level and
             * the only one with a setter.
             */
            public static class ListBeans {
                private int id;
                private String name;
                /**
                 * selected is an int, not a boolean, so checks compare numbers and setSelected
                 * must write a number back.
                 */
                private int selected;
                /**
                 * port is an int that reads 0 when absent. Nothing in this class uses it.
                 */
                private int port;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getSelected() {
                    return selected;
                }

                public void setSelected(int selected) {
                    this.selected = selected;
                }

                public int getPort() {
                    return port;
                }
            }
        }
    }
}
