package com.melvatix.chpzDriver.dbflow.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 省/市/区县 行政区划表：三级通过 parentId 相连，省份的 parentId 为 "china"。只读数据。
 */
public class Area extends BaseModel {

    /** 主键 */
    public String id;
    public String name;
    public String parentId;
}
