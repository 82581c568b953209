/*
 * Singleton cache of TransportType entries, from which a fresh list of their names is built on
 * each request.
 */
package com.melvatix.chpz.core.mannager;

import com.melvatix.chpz.api.model.TransportType;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器下发的运输类型（车型）列表缓存。
 */
public class TransportTypeManager {

    private static final TransportTypeManager INSTANCE = new TransportTypeManager();
    private List<TransportType> transportTypes = new ArrayList<>();

    private TransportTypeManager() {
    }

    public static TransportTypeManager getInstance() {
        return INSTANCE;
    }

    public void setTransportType(List<TransportType> types) {
        // Null becomes an empty list, so getTransportTypeName never iterates over null; a non-null
        // list is stored by reference.
        transportTypes = types == null ? new ArrayList<TransportType>() : types;
    }

    /** The cached names; empty before anything is cached. */
    public List<String> getTransportTypeName() {
        List<String> names = new ArrayList<>();
        for (TransportType type : transportTypes) {
            names.add(type.getName());
        }
        return names;
    }
}
