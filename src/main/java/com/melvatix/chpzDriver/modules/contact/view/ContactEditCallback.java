/*
 * Two callbacks that switch the contact list into and out of its multi-select delete mode.
 */
package com.melvatix.chpzDriver.modules.contact.view;

/**
 * 由消息页切换联系人列表的多选删除模式。
 */
public interface ContactEditCallback {

    void editContact();

    void cancelEditContact();
}
