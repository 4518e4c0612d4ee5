/*
 * Immutable pair of a message text and an int flag, set once in the constructor and read through
 * getters.
 */
package com.calderel.camelenterprise.bean;

/**
 * EventBus 消息：message 说明事件，flag 为附带的标记
 */
public class MessageEvent {

    private String message;
    private int flag;

    public MessageEvent(String message, int flag) {
        this.message = message;
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public int getFlag() {
        return flag;
    }
}
