/*
 * Holds a single bindable flag for the help and feedback screen, recording whether a question is
 * selected.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

public class SettingHelpFeedbackViewModel extends BaseObservable{
    private boolean selectQuestion;

    @Bindable
    public boolean isSelectQuestion() {
        return selectQuestion;
    }

    /**
     * Notifies BR.selectQuestion so views bound to the flag refresh after each change.
     */
    public void setSelectQuestion(boolean selectQuestion) {
        this.selectQuestion = selectQuestion;
        notifyPropertyChanged(BR.selectQuestion);
    }
}
