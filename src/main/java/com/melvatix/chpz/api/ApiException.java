/*
 * Pairs a status code (the server's code or an HTTP status) with the message shown to the user,
 * and is unchecked, so Rx functions can throw it.
 */
package com.melvatix.chpz.api;

/** 接口失败：服务器的 code 和可以直接提示给用户的消息。 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** 按 code 生成带提示消息的异常。 */
    public interface Factory {
        ApiException create(int statusCode);
    }
}
