/*
 * Holds the deputy boss list: data wraps a list of entries, each with a numeric emp_id plus name,
 * mobile and company name as text. Either data or its list may be null, so callers must check both
 * before iterating.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 副老板列表（My/sub_boss）
 */
public class JunjorBossListBean {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Numeric id, 0 when absent; it is the only non-text field in an entry.
             */
            private int emp_id;
            private String name;
            private String mobile;
            private String company_name;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCompany_name() {
                return company_name;
            }
        }
    }
}
