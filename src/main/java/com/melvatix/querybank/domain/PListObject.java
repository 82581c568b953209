package com.melvatix.querybank.domain;

/**
 * 一个 plist 元素。
 */
public abstract class PListObject {
}
