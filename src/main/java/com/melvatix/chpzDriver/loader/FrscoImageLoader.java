package com.melvatix.chpzDriver.loader;

import com.melvatix.chpzDriver.modules.home.widght.banner.FrescoImageLoader;

/**
 * 积分商城轮播图使用的加载器名称，与首页的 FrescoImageLoader 是同一个实现。
 */
public class FrscoImageLoader extends FrescoImageLoader {
}
