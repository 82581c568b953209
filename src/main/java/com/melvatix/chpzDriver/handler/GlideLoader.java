package com.melvatix.chpzDriver.handler;

import com.melvatix.chpzDriver.loader.GlideImageLoader;

/**
 * 图片选择器的加载器（旧名），与 loader.GlideImageLoader 是同一个实现。
 */
public class GlideLoader extends GlideImageLoader {
}
