/*
 * Holds an employee's settlement history: a name and a list of rows, each with a pay time, an
 * amount and the begin and end of the settled period. Every value is a String, so dates and
 * amounts are shown as received, and any sorting or summing has to parse them first.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 员工历史结算记录（point/pay_list）
 */
public class SettlementRecordBean {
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
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pay_time;
            private String money;
            /**
             * begin and end bound the period as plain strings; nothing checks that begin comes
             * before end.
             */
            private String begin;
            private String end;

            public String getPay_time() {
                return pay_time;
            }

            public String getMoney() {
                return money;
            }

            public String getBegin() {
                return begin;
            }

            public String getEnd() {
                return end;
            }
        }
    }
}
