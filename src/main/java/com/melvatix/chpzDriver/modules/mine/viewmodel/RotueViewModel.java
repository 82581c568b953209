/*
 * Backs one route row with display names for the route and its endpoints, an id, the underlying
 * Route and an edit-mode flag. Deleting posts the whole view model on RxBus under a fixed tag.
 * Tapping opens CustomRotueActivity with the Route only when edit mode is 1.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.core.app.AppViewModel;
import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.card.CustomRotueActivity;

public class RotueViewModel extends BaseObservable implements AppViewModel {
   String rotueName;
   String rotueFrom;
   String rotueTo;
   String id;
   Route route;
   /**
    * Only the value 1 enables editing on tap; any other value leaves taps without effect.
    */
   int editMode;

    @Bindable
    public int getEditMode() {
        return editMode;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyPropertyChanged(BR.editMode);
    }

    @Bindable
    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
        notifyPropertyChanged(BR.route);
    }

    @Bindable
    public String getRotueName() {
        return rotueName;
    }

    /**
     * Unlike setId, setRoute and setEditMode, the name, from and to setters do not notify, so
     * those three values must be set before binding in order to appear.
     */
    public void setRotueName(String rotueName) {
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
        notifyPropertyChanged(BR.id);
    }

    /**
     * The subscriber receives this instance, so it can read getId or getRoute to decide what to
     * delete.
     */
    public void onDeleteClick(View view){
        RxBus.get().post("DELETE_ROUTE_TAG",this);
    }

    public void onItemClick(View view){
        if (editMode==1) {
            // The view's context must be an Activity for this cast to succeed.
            Activity cp = (Activity) view.getContext();
            Intent edit = new Intent(cp, CustomRotueActivity.class);
            // The edit screen is opened with type 1 and the Route extra; route must be set first
            // or a null extra is sent.
            edit.putExtra("type", 1);
            edit.putExtra("route", route);
            cp.startActivity(edit);
            // Applies the slide animation pair right after startActivity so it affects this
            // launch.
            cp.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        }
    }
}
