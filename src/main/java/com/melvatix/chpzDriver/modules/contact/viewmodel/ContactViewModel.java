/*
 * Exposes one bindable flag, isEditModel; setIsEditModel stores the value and signals fixed field
 * id 193 so bound views re-read getIsEditModel.
 */
package com.melvatix.chpzDriver.modules.contact.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpz.core.app.AppViewModel;

public class ContactViewModel extends BaseObservable implements AppViewModel {

    private boolean isEditModel;

    @Bindable
    public boolean getIsEditModel() {
        return isEditModel;
    }

    public void setIsEditModel(boolean editModel) {
        isEditModel = editModel;
        this.notifyPropertyChanged(193);
    }

}
