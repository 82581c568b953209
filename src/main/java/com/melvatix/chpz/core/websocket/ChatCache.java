package com.melvatix.chpz.core.websocket;

import com.melvatix.chpz.api.model.Chat;

/**
 * In-memory state of the open conversation: whether a chat screen is open, with whom, and the
 * chat session from doChat.
 */
public class ChatCache {

    private static final ChatCache INSTANCE = new ChatCache();

    private boolean inChat;
    private String currentId;
    private Chat chat;

    public static ChatCache getInstance() {
        return INSTANCE;
    }

    public boolean isInChat() {
        return inChat;
    }

    public void setInChat(boolean inChat) {
        this.inChat = inChat;
    }

    public String getCurrentId() {
        return currentId;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
