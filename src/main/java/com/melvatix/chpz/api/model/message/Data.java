/*
 * Represents one chat or system message, with optional Props attached. The three numeric fields
 * are boxed so they can be absent, and each numeric getter turns null into 0. Only setId,
 * setReceiver, setSubject, setContent, setContent_type and setContent_length return this for
 * chaining. The other setters return void and end a chain.
 */
package com.melvatix.chpz.api.model.message;

import com.melvatix.chpz.api.model.JsonModel;

/**
 * 一条聊天 / 系统消息。content_type 如 "text/plain"、"file/jpg"、"audio/amr"，create_time 为毫秒时间戳。
 * 链式 setter 返回本对象。
 */
@JsonModel
public class Data {
    private String id;
    private String sender;
    private String receiver;
    private String subject;
    private String content;
    private String content_type;
    private Integer content_length;
    /**
     * This is a millisecond timestamp. getCreate_time returns 0 when it is unset, which a date
     * formatter would show as the epoch itself.
     */
    private Long create_time;
    private String type;
    private Integer unread_count;
    private String user_image;
    private Props props;

    public String getId() {
        return id;
    }

    public Data setId(String id) {
        this.id = id;
        return this;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public Data setReceiver(String receiver) {
        this.receiver = receiver;
        return this;
    }

    public String getSubject() {
        return subject;
    }

    public Data setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getContent() {
        return content;
    }

    public Data setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent_type() {
        return content_type;
    }

    public Data setContent_type(String content_type) {
        this.content_type = content_type;
        return this;
    }

    public int getContent_length() {
        return content_length == null ? 0 : content_length;
    }

    public Data setContent_length(int content_length) {
        // Example: setContent("hi").setContent_length(2) sets both fields and returns the same
        // Data. After this call the length is never null.
        this.content_length = content_length; return this;
    }

    public long getCreate_time() {
        return create_time == null ? 0 : create_time;
    }

    /**
     * Returns void, so it must be a separate statement after any chained calls.
     */
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUnread_count() {
        return unread_count == null ? 0 : unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public String getUser_image() {
        return user_image;
    }

    public Props getProps() {
        return props;
    }

    /**
     * Replaces the whole Props object. Passing null removes it, and getProps then returns null.
     */
    public void setProps(Props props) {
        this.props = props;
    }
}
