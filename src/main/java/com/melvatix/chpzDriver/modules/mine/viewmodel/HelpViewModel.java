/*
 * One FAQ entry for data binding. Title and content raise change events when set; the id is stored
 * silently. A click posts the whole object on RxBus under
 * SettingHelpFeedbackFragment.TAG_SETTING_HELP, and whichever subscriber holds that tag receives
 * it.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment;

/**
 * 一条常见问题：点击后把自己发到 SettingHelpFeedbackFragment.TAG_SETTING_HELP，由帮助页打开详情。
 */
public class HelpViewModel extends BaseObservable {

    private String id;
    private String title;
    private String content;

    /**
     * The id has no getter and raises no change event, so bound views never react to it.
     */
    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    /**
     * The view argument is ignored, and the bus event carries this same instance.
     */
    public void onItemClick(View view) {
        RxBus.get().post(SettingHelpFeedbackFragment.TAG_SETTING_HELP, this);
    }
}
