/*
 * Holds extra message attributes: sender and receiver names, a skip_type and skip_id pair, and an
 * mdd_code and mdd_name pair. Only the two names have setters, so the skip and mdd fields are
 * read-only here. receiver_name has a setter but no getter in this class.
 */
package com.melvatix.chpz.api.model.message;

import com.melvatix.chpz.api.model.JsonModel;

/** 消息的附加属性。 */
@JsonModel
public class Props {
    private String sender_name;
    private String receiver_name;
    private String skip_type;
    private String skip_id;
    private String mdd_code;
    private String mdd_name;

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getSkip_type() {
        return skip_type;
    }

    public String getSkip_id() {
        return skip_id;
    }

    public String getMdd_code() {
        return mdd_code;
    }

    public String getMdd_name() {
        return mdd_name;
    }
}
