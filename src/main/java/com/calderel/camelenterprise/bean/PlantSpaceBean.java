/*
 * Holds one response of the plant feed: a status code and message at the top, then a data object
 * carrying an int next and a list of SocialBean posts. Callers read downward through
 * getData().getSocial(), and any part missing from the data stays null, so each step needs a null
 * check. Only thup and is_up can be changed after the object is built, which lets one post be
 * updated in place.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 工厂动态（Comfact/social、Comfact/comsocial）
 */
public class PlantSpaceBean {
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

    /**
     * Both fields keep Java defaults (0 and null) when absent, so a missing next reads back as 0
     * rather than as a missing value.
     */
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
            private String name;
            private String logo;
            private int level;
            private String content;
            /**
             * img holds zero or more image addresses as strings; a null list and an empty list are
             * separate cases for callers.
             */
            private List<String> img;
            private String address;
            private String create_time;
            private int thup;
            private int is_up;

            public int getId() {
                return id;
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
             * thup and is_up are the only SocialBean fields with setters, so a post's counters can
             * be rewritten without rebuilding the list.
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
        }
    }
}
