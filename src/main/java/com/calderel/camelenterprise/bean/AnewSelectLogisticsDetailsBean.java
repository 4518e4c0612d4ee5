/*
 * Reply listing a stock-out's logistics choices. A DataBean pairs the current wlsn with the
 * candidate companies, and each candidate carries a name, a code and a selected marker.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 出库单当前物流（Stock/wuliu）：物流单号与可选物流公司，selected 为 1 的是当前所选
 */
public class AnewSelectLogisticsDetailsBean {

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
        private String wlsn;
        private List<WuliuListBean> wuliu_list;

        public String getWlsn() {
            return wlsn;
        }

        public List<WuliuListBean> getWuliu_list() {
            return wuliu_list;
        }

        public static class WuliuListBean {
            private String name;
            private String code;
            /**
             * An int marker, not a boolean. To find the current company, scan wuliu_list for the
             * entry equal to 1; nothing here limits how many entries may carry that value.
             */
            private int selected;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public int getSelected() {
                return selected;
            }
        }
    }
}
