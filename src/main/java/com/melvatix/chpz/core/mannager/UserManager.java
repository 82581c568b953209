/*
 * Singleton holding one User behind synchronized accessors.
 */
package com.melvatix.chpz.core.mannager;

import com.melvatix.chpz.api.model.User;

/**
 * 登录用户资料的内存缓存。getUser 不返回 null：没有缓存时给一个空 User 并缓存它。
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();
    private User user;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public synchronized User getUser() {
        if (user == null) {
            user = new User();
        }
        return user;
    }

    /**
     * Passing null clears the cache, so the next getUser creates and keeps a fresh empty User.
     */
    public synchronized void setUser(User user) {
        this.user = user;
    }
}
