/*
 * Manages the user's contacts: it adds one by mobile, deletes by id, clears the history and lists
 * them, each through a one-line call to an inherited helper.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.Contacts;

import java.util.List;

import rx.Observable;

/** /contacts/*.json */
public class ContactsServiceProxy extends BaseServiceProxy {

    public static ContactsServiceProxy create() {
        return new ContactsServiceProxy();
    }

    public Observable<Boolean> addContacts(String mobile) {
        return bool("addContacts", "mobile", mobile);
    }

    public Observable<Boolean> clearAllContactsHistory() {
        return bool("clearAllContactsHistory");
    }

    public Observable<Boolean> deleteContactsById(String... ids) {
        // Ids are joined into one comma-separated value, so ("a","b") sends a,b. No ids sends an
        // empty string, a null id becomes the text null, and a null array throws
        // NullPointerException.
        return bool("deleteContactsById", "ids", String.join(",", ids));
    }

    public Observable<List<Contacts>> searchMyContacts() {
        return list("searchMyContacts", Contacts.class);
    }
}
