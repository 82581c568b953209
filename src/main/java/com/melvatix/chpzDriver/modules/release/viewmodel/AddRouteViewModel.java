/*
 * Bindable row model for picking routes: it holds a route's id, endpoint names, display name, the
 * Route object and a selected flag. A click flips the flag and posts the model on the
 * "select_route" RxBus tag so a listener can react. Only setRoute, setId and setSelected notify
 * the binding, so changes to the name and endpoint fields are not pushed to the view.
 */
package com.melvatix.chpzDriver.modules.release.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.model.Route;

public class AddRouteViewModel extends BaseObservable {
    String id;
    String rotueFrom;
    String rotueTo;
    String rotueName;
    boolean selected;

    Route route;

    @Bindable
    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
        // Notifies with the same id that AddInfoViewModel.setRotue uses.
        notifyPropertyChanged(286);
    }

    @Bindable
    public String getRotueName() {
        return rotueName;
    }

    public void setRotueName(String rotueName) {
        // No notification here, unlike setId and setSelected.
        this.rotueName = rotueName;
    }

    @Bindable
    public String getRotueFrom() {
        return rotueFrom;
    }

    public void setRotueFrom(String rotueFrom) {
        this.rotueFrom = rotueFrom;
    }

    @Bindable
    public String getRotueTo() {
        return rotueTo;
    }

    public void setRotueTo(String rotueTo) {
        this.rotueTo = rotueTo;
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(183);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(298);
    }

    public void onClick(View view) {
        // The flag is flipped before posting, so listeners receive the model already in its new
        // state. Two clicks post it twice and return it to where it started.
        if (selected) {
            setSelected(false);
        } else {
            setSelected(true);
        }
        // Posts this same instance, not a copy, so any receiver holds the live row model.
        RxBus.get().post("select_route", this);
    }
}
