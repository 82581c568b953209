/*
 * Holds one user's avatar string, keyed by userId, for DBFlow persistence.
 */
package com.melvatix.chpzDriver.dbflow.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 对话框头像数据表
 */
public class AvatarTable extends BaseModel {

    public String userId;
    public String userAvatar;
}
