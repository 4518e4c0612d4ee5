/*
 * Models a paged feed of social posts: status and msg, then a DataBean with a next-page value and
 * the list of posts. Each SocialBean carries the poster's ids, name, logo and level, the text,
 * image URLs, address, creation time, a thup count and the is_up and is_cole flags. Only thup,
 * is_up and is_cole have setters, so a caller can change those three on a loaded item without
 * reloading the list. Everything else is read-only after parsing.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 动态列表（Circle/index、Circle/sopub、Circle/socole）
 */
public class CircleListBean {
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
        private int next;
        private List<SocialBean> social;

        public int getNext() {
            return next;
        }

        public List<SocialBean> getSocial() {
            return social;
        }

        public static class SocialBean {
            private int id;
            private int account;
            private int account_id;
            private String chat_id;
            private String name;
            private String logo;
            private int level;
            private String content;
            /**
             * Can be null when the key is absent, or empty; check both before indexing into it.
             */
            private List<String> img;
            private String address;
            private String create_time;
            private int thup;
            private int is_up;
            private int is_cole;

            public int getId() {
                return id;
            }

            public int getAccount() {
                return account;
            }

            public int getAccount_id() {
                return account_id;
            }

            public String getChat_id() {
                return chat_id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public int getLevel() {
                return level;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImg() {
                return img;
            }

            public String getAddress() {
                return address;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getThup() {
                return thup;
            }

            /**
             * The setters change only this in-memory item; nothing in this class sends the change
             * anywhere. If one count or flag is updated, the related ones have to be updated by
             * hand.
             */
            public void setThup(int thup) {
                this.thup = thup;
            }

            public int getIs_up() {
                return is_up;
            }

            public void setIs_up(int is_up) {
                this.is_up = is_up;
            }

            public int getIs_cole() {
                return is_cole;
            }

            public void setIs_cole(int is_cole) {
                this.is_cole = is_cole;
            }
        }
    }
}
