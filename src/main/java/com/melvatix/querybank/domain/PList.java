/*
 * Holds a parsed plist's root element, which the parser handler sets and callers read afterwards.
 */
package com.melvatix.querybank.domain;

/**
 * 一个解析后的 plist 文件。
 */
public class PList {

    private PListObject rootElement;

    public PListObject getRootElement() {
        return rootElement;
    }

    public void setRootElement(PListObject rootElement) {
        this.rootElement = rootElement;
    }
}
