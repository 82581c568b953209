/*
 * JSON model of a contact, where is_allow_delete is a primitive int, so a missing key leaves 0.
 */
package com.melvatix.chpz.api.model;

/** 通讯录中的一个联系人。 */
@JsonModel
public class Contacts {
    private String id;
    private String contacts_id;
    private String contacts_name;
    private String contacts_image;
    private int is_allow_delete;
    private String sortLetters;

    public String getId() {
        return id;
    }

    public String getContacts_id() {
        return contacts_id;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getContacts_image() {
        return contacts_image;
    }

    public int getIs_allow_delete() {
        return is_allow_delete;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    /**
     * The only setter, so sortLetters can be assigned after parsing, and when non-null it is also
     * written under the key sortLetters.
     */
    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
