/*
 * JSON model of a track point with its coordinates held as text. The setters let callers replace x
 * and y after parsing, while the point name is read-only.
 */
package com.melvatix.chpz.api.model;

/** 运单的一个轨迹点。 */
@JsonModel
public class Gather {
    private String bd_xpoint;
    private String bd_ypoint;
    private String bd_point_name;

    public String getBd_xpoint() {
        return bd_xpoint;
    }

    public void setBd_xpoint(String bd_xpoint) {
        this.bd_xpoint = bd_xpoint;
    }

    public String getBd_ypoint() {
        return bd_ypoint;
    }

    public void setBd_ypoint(String bd_ypoint) {
        this.bd_ypoint = bd_ypoint;
    }

    public String getBd_point_name() {
        return bd_point_name;
    }
}
