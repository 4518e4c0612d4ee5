/*
 * Holds the login response. data carries the token, uid, the company and department ids, a chat
 * permission string and two boss indicators. All of these are strings except is_boss, which is a
 * boolean that reads false when absent.
 */
package com.calderel.camelenterprise.bean;

public class LoginBean {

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
        private String token;
        private String uid;
        private String big_boss;
        /**
         * The getter is named isIs_boss, the JavaBean form for a boolean field called is_boss.
         */
        private boolean is_boss;
        /**
         * The ids are strings here, unlike the int ids in several list beans, so compare them as
         * text or parse them first.
         */
        private String login_company_id;
        private String login_depart_id;
        private String chat_right;

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public String getBig_boss() {
            return big_boss;
        }

        public boolean isIs_boss() {
            return is_boss;
        }

        public String getLogin_company_id() {
            return login_company_id;
        }

        public String getLogin_depart_id() {
            return login_depart_id;
        }

        public String getChat_right() {
            return chat_right;
        }
    }
}
