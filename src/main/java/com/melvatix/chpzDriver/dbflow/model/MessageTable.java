/*
 * Holds one MessageTable row keyed by userId: eight string fields, plus unreadCount and chattype
 * as primitive ints that can never be null.
 */
package com.melvatix.chpzDriver.dbflow.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MessageTable extends BaseModel {
    public String userId;
    public String userAvatar;
    public String username;
    public String subject;
    public String content;
    public String content_type;
    public String time;
    public int unreadCount;
    public int chattype;
    public String linker;
}
