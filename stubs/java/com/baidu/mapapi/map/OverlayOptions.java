/* Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls. The map is a plain view that draws nothing. */
package com.baidu.mapapi.map;

/** What {@link BaiduMap#addOverlay} turns into an {@link Overlay}. */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
