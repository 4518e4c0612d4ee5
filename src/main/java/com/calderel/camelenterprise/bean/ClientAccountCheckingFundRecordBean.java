/*
 * Carries a client's debt movements for a reconciliation period: the AccountBean figures, the
 * period text and one ListBean per movement. All amounts are strings, kept exactly as the server
 * formats them, so any sum or comparison needs parsing first. Only getters exist, and fields bind
 * from JSON keys of the same name.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 对账欠还款记录（Check/client_account）：欠款增加、减少和合计，时间段和变动记录
 */
public class ClientAccountCheckingFundRecordBean {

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
        private AccountBean account;
        private String timegap;
        private List<ListBean> list;

        public AccountBean getAccount() {
            return account;
        }

        public String getTimegap() {
            return timegap;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class AccountBean {
            /**
             * These are three independent strings; nothing here derives total from jia and jian,
             * or checks that they agree.
             */
            private String jia;
            private String jian;
            private String total;

            public String getJia() {
                return jia;
            }

            public String getJian() {
                return jian;
            }

            public String getTotal() {
                return total;
            }
        }

        /** 一条款项变动：时间、描述、变动金额、剩余欠款和凭证图片（相对路径，可为空） */
        public static class ListBean {
            private String add_time;
            private String desc;
            private String account;
            private String afteraccount;
            /**
             * To load the image, prefix the relative path with the image host. Skip loading when
             * the value is null or empty.
             */
            private String img;

            public String getAdd_time() {
                return add_time;
            }

            public String getDesc() {
                return desc;
            }

            public String getAccount() {
                return account;
            }

            public String getAfteraccount() {
                return afteraccount;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
