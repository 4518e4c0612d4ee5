/*
 * Pages a client's reconciliation records: status and msg, then a DataBean with an existence flag,
 * the next page number and this page's CheckListBean entries. Each entry has an int id, period
 * bounds, the reconciled amount, and server-written status and action texts, so no code-to-text
 * mapping happens here.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 客户对账记录（Check/check_list）：是否有记录、下一页页码和本页记录
 */
public class ClientAccountCheckingRecordBean {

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
        private boolean check_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        private List<CheckListBean> check_list;

        public boolean isCheck_exist() {
            return check_exist;
        }

        public int getNext() {
            return next;
        }

        public List<CheckListBean> getCheck_list() {
            return check_list;
        }

        /** 一条对账记录：对账时间段、已对欠款、状态和处理操作的文字、操作人员和时间 */
        public static class CheckListBean {
            private int id;
            /**
             * begin and end are separate strings. Nothing here parses them or checks that begin
             * comes before end.
             */
            private String begin;
            private String end;
            private String account_check;
            private String status_desc;
            private String opr_desc;
            private String name;
            private String check_time;

            public int getId() {
                return id;
            }

            public String getBegin() {
                return begin;
            }

            public String getEnd() {
                return end;
            }

            public String getAccount_check() {
                return account_check;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public String getOpr_desc() {
                return opr_desc;
            }

            public String getName() {
                return name;
            }

            public String getCheck_time() {
                return check_time;
            }
        }
    }
}
