/*
 * Holds one contact search result as an observable data-binding model. Each setter stores its
 * value and then calls notifyPropertyChanged with a fixed integer field id so bound views refresh.
 * getThumbImageUrl prefixes the stored thumbnail path with ApiService.BASE_URL on every read; the
 * other getters return their field unchanged.
 */
package com.melvatix.chpzDriver.modules.contact.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpz.api.ApiService;

public class ContactSearchViewModel extends BaseObservable{

    private String id;

    private String name;

    private String originalImageUrl;

    private String thumbImageUrl;

    private boolean hasContact;

    @Bindable
    public String getThumbImageUrl() {
        // The base URL is added on each read, so the field should hold a relative path. If
        // thumbImageUrl is null, string concatenation yields BASE_URL followed by the text "null".
        return ApiService.BASE_URL +thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
        this.notifyPropertyChanged(316);
    }

    @Bindable
    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public void setOriginalImageUrl(String originalImageUrl) {
        this.originalImageUrl = originalImageUrl;
        this.notifyPropertyChanged(247);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        this.notifyPropertyChanged(224);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        this.notifyPropertyChanged(183);
    }

    @Bindable
    public boolean isHasContact() {
        return hasContact;
    }

    public void setHasContact(boolean hasContact) {
        this.hasContact = hasContact;
        this.notifyPropertyChanged(177);
    }

}
