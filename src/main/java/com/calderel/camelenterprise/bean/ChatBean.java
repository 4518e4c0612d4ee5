/*
 * Holds one chat push parsed from JSON: a type tag plus a DataBean with the chat's id and name,
 * the chat_head and msg_head strings, an int message kind, the message text and two time strings.
 * There are no setters, so values arrive only by reflective field binding, where each field name
 * must match its JSON key.
 */
package com.calderel.camelenterprise.bean;

/**
 * 聊天消息（聊天连接推来的 JSON）：type 为 send（自己发出的回显）、receive（收到的）等
 */
public class ChatBean {
    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * msg_type is a primitive, so it reads 0 when the key is absent; the String fields stay null
     * in that case.
     */
    public static class DataBean {
        private String chat_id;
        private String chat_name;
        private String chat_head;
        private String msg_head;
        private int msg_type;
        private String last_msg;
        private String last_time;
        private String send_time;

        public String getChat_id() {
            return chat_id;
        }

        public String getChat_name() {
            return chat_name;
        }

        public String getChat_head() {
            return chat_head;
        }

        public String getMsg_head() {
            return msg_head;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public String getLast_msg() {
            return last_msg;
        }

        public String getLast_time() {
            return last_time;
        }

        public String getSend_time() {
            return send_time;
        }
    }
}
