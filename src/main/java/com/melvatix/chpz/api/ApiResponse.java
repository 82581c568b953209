package com.melvatix.chpz.api;

import java.util.HashMap;

/**
 * 服务器应答：JSON 对象解析成的 Map（对象为 Map，数组为 List，整数为 Integer，小数为 Double），
 * code 为 0 表示成功，其余键因接口而异。
 */
public class ApiResponse extends HashMap<String, Object> {

    public int getCode() {
        return ((Number) get("code")).intValue();
    }
}
