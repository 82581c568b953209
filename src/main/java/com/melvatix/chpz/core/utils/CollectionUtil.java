/*
 * Null-tolerant emptiness check and a thin list-to-array helper.
 */
package com.melvatix.chpz.core.utils;

import java.util.Collection;
import java.util.List;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The typed array passed in lets the result keep element type T.
     */
    public static <T> T[] toArray(List<T> list, T[] array) {
        return list.toArray(array);
    }
}
