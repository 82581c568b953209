/*
 * Carries one row of the driver's points detail: how the points were obtained, their amount, kind,
 * remark and time, all as strings. Setters notify data binding, and showObtainType reduces the
 * obtain type to a boolean.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpz.core.app.AppViewModel;

/**
 * Description: <司机端积分明细><br>
 */
public class IntegralDetailsViewModel extends BaseObservable implements AppViewModel {

    //获取类型
    private String obtainType;
    //积分数量
    private String integralCount;
    //积分品种
    private String integralVariety;
    //积分备注
    private String integralRemark;
    //获取时间
    private String obtainTime;

    @Bindable
    public String getObtainType() {
        return obtainType;
    }

    public void setObtainType(String obtainType) {
        this.obtainType = obtainType;
        notifyPropertyChanged(231);
    }

    @Bindable
    public String getIntegralRemark() {
        return integralRemark;
    }

    public void setIntegralRemark(String integralRemark) {
        this.integralRemark = integralRemark;
        notifyPropertyChanged(186);
    }

    @Bindable
    public String getIntegralCount() {
        return integralCount;
    }

    /**
     * Stored as the given text and never parsed, so no number formatting or validation happens
     * here.
     */
    public void setIntegralCount(String integralCount) {
        this.integralCount = integralCount;
        notifyPropertyChanged(185);
    }
    @Bindable
    public String getIntegralVariety() {
        return integralVariety;
    }

    public void setIntegralVariety(String integralVariety) {
        this.integralVariety = integralVariety;
        notifyPropertyChanged(187);
    }
    @Bindable
    public String getObtainTime() {
        return obtainTime;
    }

    public void setObtainTime(String obtainTime) {
        this.obtainTime = obtainTime;
        notifyPropertyChanged(230);
    }

    /**
     * Returns true only when obtainType is exactly "1"; "2", null, any other text, or "1" with
     * spaces all give false. Calling equals on the literal keeps a null obtainType from throwing.
     */
    public boolean showObtainType(){
        boolean isSign = false;
        if ("1".equals(obtainType)) {
            isSign = true;
        }else if ("2".equals(obtainType)) {
            isSign = false;
        } else isSign = false;
        return isSign;
    }

}
