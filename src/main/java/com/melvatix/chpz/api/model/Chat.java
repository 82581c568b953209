package com.melvatix.chpz.api.model;

/** 聊天会话。 */
@JsonModel
public class Chat {
}
