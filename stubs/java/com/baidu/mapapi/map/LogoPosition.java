/* Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls. The map is a plain view that draws nothing. */
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionRightBottom
}
