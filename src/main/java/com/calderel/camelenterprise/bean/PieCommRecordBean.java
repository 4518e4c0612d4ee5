/*
 * Holds one page of piece-rate commission records. It has a status code, then a data node with a
 * log_exist flag, an int next, a timegap string and the rows. Each row's pay and new_pay are text,
 * so a total needs parsing: Double.parseDouble("120.5") plus Double.parseDouble("79.5") gives
 * 200.0, and blank text throws NumberFormatException. Only the per-row select flag can be changed.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 计件提成结算列表（point/product_pay），分页
 */
public class PieCommRecordBean {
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
         * log_exist and log_list are set independently, so a null or empty list must still be
         * handled when the flag is true.
         */
        private boolean log_exist;
        private int next;
        private String timegap;
        private List<LogListBean> log_list;

        public boolean isLog_exist() {
            return log_exist;
        }

        public int getNext() {
            return next;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<LogListBean> getLog_list() {
            return log_list;
        }

        public static class LogListBean {
            private int emp_id;
            private String name;
            private String pay;
            private String opname;
            /**
             * pay_time is raw text, and nothing here parses or orders it.
             */
            private String pay_time;
            private String new_pay;
            /** 本地勾选状态，不来自接口 */
            private boolean select;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }

            public String getPay() {
                return pay;
            }

            public String getOpname() {
                return opname;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getNew_pay() {
                return new_pay;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
