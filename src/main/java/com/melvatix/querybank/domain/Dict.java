/*
 * Holds dict entries in a LinkedHashMap, so iteration keeps insertion order; the map itself is
 * returned for the parser to fill.
 */
package com.melvatix.querybank.domain;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * plist 的 &lt;dict&gt; 元素：键到元素的映射，保持文件中的顺序。
 */
public class Dict extends PListObject {

    private final Map<java.lang.String, PListObject> configMap = new LinkedHashMap<>();

    public Map<java.lang.String, PListObject> getConfigMap() {
        return configMap;
    }
}
