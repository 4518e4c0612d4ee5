/*
 * Wraps one page of chat history: status and msg, then a DataBean with a next-page value, the user
 * and chat ids, and the list of messages. Only the message entries have setters, so callers can
 * build or edit an entry in memory after parsing, while the outer levels stay read-only. Times
 * stay strings and must be parsed before any arithmetic.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 聊天记录（Chatcom/detail）：right 1 为自己发的，msg_type 0 文字、其他为图片，send_time 为秒
 */
public class ChatHistoryBean {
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
        private String user_id;
        private String chat_id;
        /**
         * Stays null when the JSON omits the key, so check for null before iterating.
         */
        private List<ListBean> list;

        public int getNext() {
            return next;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getChat_id() {
            return chat_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String head;
            /**
             * right and msg_type are plain ints, so an absent key reads as 0, which the class note
             * counts as a text message not sent by the user.
             */
            private int right;
            private int msg_type;
            private String send_time;
            private String content;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public int getRight() {
                return right;
            }

            public void setRight(int right) {
                this.right = right;
            }

            public int getMsg_type() {
                return msg_type;
            }

            public void setMsg_type(int msg_type) {
                this.msg_type = msg_type;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
