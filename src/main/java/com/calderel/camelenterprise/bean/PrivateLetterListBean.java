/*
 * Holds one private-letter list response: status and message, then a data object with an int
 * unread total and a list of ListBean conversations. Each ListBean carries a chat id, name, head
 * image, per-chat unread count, message type and the last message with its time, and these are
 * writable through setters so a row can be patched in place. Nothing here keeps the top-level
 * unread equal to the sum of the per-chat unread_count values, so a caller that changes one must
 * update the other itself.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 私信列表（Chatcom/index）
 */
public class PrivateLetterListBean {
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
        /**
         * Defaults to 0 when the data has no total.
         */
        private int unread;
        private List<ListBean> list;

        public int getUnread() {
            return unread;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String chat_id;
            private String chat_name;
            private String chat_head;
            /**
             * Per-chat count: lowering it from 3 to 0 here leaves DataBean.unread unchanged.
             */
            private int unread_count;
            private int msg_type;
            private String last_time;
            private String last_msg;

            public String getChat_id() {
                return chat_id;
            }

            public void setChat_id(String chat_id) {
                this.chat_id = chat_id;
            }

            public String getChat_name() {
                return chat_name;
            }

            public void setChat_name(String chat_name) {
                this.chat_name = chat_name;
            }

            public String getChat_head() {
                return chat_head;
            }

            public void setChat_head(String chat_head) {
                this.chat_head = chat_head;
            }

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }

            public void setMsg_type(int msg_type) {
                this.msg_type = msg_type;
            }

            public String getLast_time() {
                return last_time;
            }

            public void setLast_time(String last_time) {
                this.last_time = last_time;
            }

            public String getLast_msg() {
                return last_msg;
            }

            public void setLast_msg(String last_msg) {
                this.last_msg = last_msg;
            }
        }
    }
}
