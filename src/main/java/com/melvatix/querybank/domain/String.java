/*
 * Immutable wrapper for one string element's text; inside this package it shadows
 * java.lang.String.
 */
package com.melvatix.querybank.domain;

/**
 * plist 的 &lt;string&gt; 元素。
 */
public class String extends PListObject {

    private final java.lang.String value;

    public String(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String getValue() {
        return value;
    }
}
