/*
 * Carries the possible uses for an approval group. Each use has a type number, a name and a
 * writable selected marker.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 审批组用途 (Company/type_list)
 */
public class ApproveGroupSelectUseBean {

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
        private List<TypeListBean> type_list;

        public List<TypeListBean> getType_list() {
            return type_list;
        }

        public static class TypeListBean {
            private int type;
            private String name;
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

            /**
             * Changes the marker in place. Nothing here limits how many entries in type_list carry
             * the same value, so whether the choice is single or multiple is up to the caller.
             */
            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
