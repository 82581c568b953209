package com.melvatix.chpz.core.websocket;

import com.melvatix.chpz.core.utils.PropertyUtil;

import java.util.HashMap;
import java.util.Map;

/** In-memory map from user id to full avatar URL; null for an unknown id. */
public class AvatarUtils {

    private static final AvatarUtils INSTANCE = new AvatarUtils();

    private final Map<String, String> avatars = new HashMap<>();

    public static AvatarUtils getInstance() {
        return INSTANCE;
    }

    public String getAvatar(String userId) {
        return avatars.get(userId);
    }

    /** Stores the avatar as a full URL (PropertyUtil.converUrl). */
    public void setAvatar(String userId, String avatarUrl) {
        avatars.put(userId, PropertyUtil.converUrl(avatarUrl));
    }
}
