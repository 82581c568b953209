/*
 * Shares one Jackson ObjectMapper that ignores unknown JSON properties. The conversion helpers log
 * failures and return null. doSendMsg wraps a chat message in a frame and hands it to the
 * service's current ChatClient, which sends only while connected.
 */
package com.melvatix.chpz.core.websocket;

import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvatix.chpz.api.model.message.Data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON helpers (Jackson; each returns null, or the given default, when the conversion fails) and
 * the sending side of the chat websocket.
 */
public class WebSocketManager {

    private static final String TAG = "WebSocketManager";
    /**
     * Ignoring unknown properties lets server fields that the model classes lack pass without
     * failing the whole parse.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static String objectToJson(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (Exception e) {
            Log.e(TAG, "objectToJson", e);
            return null;
        }
    }

    /** The object as a one-element JSON array. */
    public static String objectToJsonArray(Object object) {
        // Example: an object that serializes to {"a":1} becomes [{"a":1}].
        return objectToJson(Collections.singletonList(object));
    }

    public static <T> T jsonToListOrMap(String json, TypeReference<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (Exception e) {
            Log.e(TAG, "jsonToListOrMap", e);
            return null;
        }
    }

    public static Map<String, Object> jsonToMap(String json) {
        // The anonymous subclass keeps the generic Map type at runtime, so Jackson builds a Map of
        // String to Object.
        return jsonToListOrMap(json, new TypeReference<Map<String, Object>>() {
        });
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        try {
            return MAPPER.readValue(json, clazz);
        } catch (Exception e) {
            Log.e(TAG, "jsonToBean", e);
            return null;
        }
    }

    public static <T> T jsonToObject(String json, Class<T> clazz, T defaultValue) {
        T value = jsonToBean(json, clazz);
        // Both a failed parse and a JSON null give the default.
        return value != null ? value : defaultValue;
    }

    /**
     * Sends a chat message as {"type":"chat","msgId":msgId,"data":message}. The server answers
     * {"type":"callback","msgId":msgId} once it has stored it (posted as "CHAT_CALLBACK").
     */
    public static void doSendMsg(Data message, String msgId) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("type", "chat");
        frame.put("msgId", msgId);
        frame.put("data", message);
        String json = objectToJson(frame);
        // The static field is read once into a local, so a concurrent reset between the null check
        // and the send cannot matter.
        WebSocketService.ChatClient client = WebSocketService.client;
        // A message that is not sent is only logged; nothing here retries or queues it.
        if (json == null || client == null || !client.send(json)) {
            Log.e(TAG, "消息未发送，聊天服务未连接: " + msgId);
        }
    }
}
