/*
 * Models a three-level tree: each DataBean group holds ListBean entries, and each entry holds
 * ListBeans leaves with an id, name, selected value and port. A caller can change two things: a
 * group's all flag and a leaf's selected value. Nothing here recomputes all from the leaves or
 * pushes it down to them, so a caller that changes one must keep the other in step.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 禁用栏目选择（My/limit_right）：栏目组 → 栏目 → 子栏目
 */
public class SelectColumnBean {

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
        private String name;
        private List<ListBean> list;
        /**
         * 本地：组内全部选中
         */
        private boolean all;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public boolean isAll() {
            return all;
        }

        /**
         * Sets only the group flag; the leaf selected values stay as they were, so a select-all
         * must also walk getList() and each inner list.
         */
        public void setAll(boolean all) {
            this.all = all;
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

            public static class ListBeans {
                private int id;
                private String name;
                /**
                 * An int rather than a boolean, so values other than 1 are kept as given.
                 */
                private int selected;//1禁用
                private int port;//2手机端

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getSelected() {
                    return selected;
                }

                /**
                 * Stores any int without checks; only the value 1 carries the meaning given in the
                 * field note.
                 */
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
