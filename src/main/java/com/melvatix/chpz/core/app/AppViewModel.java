package com.melvatix.chpz.core.app;

/**
 * 标记数据绑定用的 ViewModel。
 */
public interface AppViewModel {
}
