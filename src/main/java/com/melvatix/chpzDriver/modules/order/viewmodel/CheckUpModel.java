/*
 * Backs one checkable item: string fields and a checked flag, each exposed through a @Bindable
 * getter. Every setter stores its value and then calls notifyPropertyChanged with a fixed numeric
 * property id, so bound views refresh. changeChek toggles the flag in response to a view event and
 * reuses setChecked for the notification.
 */
package com.melvatix.chpzDriver.modules.order.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class CheckUpModel extends BaseObservable {
    private String code;
    private String num;
    private boolean checked;
    private String checkPro;
    private String checkCon;

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // Notification comes after the assignment, so a listener that reads getCode when notified
        // gets the new value.
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(229);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean cheked) {
        this.checked = cheked;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getCheckPro() {
        return checkPro;
    }

    public void setCheckPro(String checkPro) {
        this.checkPro = checkPro;
        notifyPropertyChanged(74);
    }

    @Bindable
    public String getCheckCon() {
        return checkCon;
    }

    public void setCheckCon(String checkCon) {
        this.checkCon = checkCon;
        notifyPropertyChanged(73);
    }

    /**
     * Takes a View so it can act as a click handler; the View itself is ignored. The first line
     * already inverts the field, so setChecked assigns that same value again and adds only the
     * notification. With checked false, the field becomes true, setChecked(true) keeps it true and
     * fires id 75.
     */
    public void changeChek(View view){
        checked=!checked;
        setChecked(checked);
    }

}
