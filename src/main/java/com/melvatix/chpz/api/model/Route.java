/*
 * Route model mapped through @JsonModel with snake_case keys, so userId is read and written as
 * user_id and startNameCode as start_name_code. Each field has a setter, so a route can be built
 * in code and serialized, and null fields are skipped.
 */
package com.melvatix.chpz.api.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.io.Serializable;

/** 司机的常跑线路：名称 "省/市/区"，编码 "省id/市id/区id"。 */
@JsonModel
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Route implements Serializable {
    private String id;
    /**
     * Has a setter but no getter, yet it is still written to JSON under user_id when set.
     */
    private String userId;
    private String startName;
    private String startNameCode;
    private String endName;
    private String endNameCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getStartNameCode() {
        return startNameCode;
    }

    public void setStartNameCode(String startNameCode) {
        this.startNameCode = startNameCode;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getEndNameCode() {
        return endNameCode;
    }

    public void setEndNameCode(String endNameCode) {
        this.endNameCode = endNameCode;
    }
}
