/*
 * Outgoing chat frame: callers set the fields they need, then the object is serialized to JSON.
 * Having no getters, its fields are read reflectively. Unset fields stay null, and a serializer
 * may leave them out of the output.
 */
package com.calderel.camelenterprise.bean;

/**
 * 发往聊天连接的消息（Gson 转成 JSON）：type 消息类型（text 文字；bind 绑定用户），port 端口标识，
 * msg 为 url 编码后的内容
 */
public class ChatInfo {
    private String type;
    private String port;
    private String user_id;
    private String chat_id;
    private String company_id;
    private String msg;

    public void setType(String type) {
        this.type = type;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
