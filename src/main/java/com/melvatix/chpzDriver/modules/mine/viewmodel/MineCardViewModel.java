/*
 * Holds the profile-card data for one user as bindable properties: name, avatar, phone, enterprise
 * details, counts, rating and several integer status codes. Every setter stores its value and
 * calls notifyPropertyChanged with the matching BR id, so bound views depending on that property
 * update. No method reads another's state, so fields can be set in any order. Only
 * getUserFreightCount transforms its value; the other getters return their fields unchanged.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

public class MineCardViewModel extends BaseObservable {
    String enterprise;
    int enterpriseState;
    /**
     * Car and route counts are kept as Strings and shown as given, whereas userFreightCount is an
     * int formatted on read.
     */
    String carCount;
    String rotueCount;
    String userNmae;
    String userHead;
    String userPhoneNum;
    String invitationCode;
    int userState;
    /**
     * Stored as given with no range check; setScore receives it under the parameter name rating.
     */
    float score;
    int carState;
    /**
     * Defaults to 0, so a card whose setter never ran reads "0次".
     */
    int userFreightCount;
    int isContacts;
    int state;
    boolean noFixedRoute;


    @Bindable
    public boolean isNoFixedRoute() {
        return noFixedRoute;
    }

    public void setNoFixedRoute(boolean noFixedRoute) {
        this.noFixedRoute = noFixedRoute;
        notifyPropertyChanged(BR.noFixedRoute);
    }

    //	发布状态
    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }
    //判断是否通讯录好友
    @Bindable
    public int getIsContacts() {
        return isContacts;
    }

    public void setIsContacts(int isContacts) {
        this.isContacts = isContacts;
        notifyPropertyChanged(BR.isContacts);
    }

    @Bindable
    public int getCarState(){
        return carState;
    }

    public void setCarState(int carState){
        this.carState=carState;
        notifyPropertyChanged(BR.carState);
    }

    @Bindable
    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
        notifyPropertyChanged(BR.userState);
    }


    @Bindable
    public String getUserNmae() {
        return userNmae;
    }

    public void setUserNmae(String userNmae) {
        this.userNmae = userNmae;
        notifyPropertyChanged(BR.userNmae);
    }

    @Bindable
    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
        notifyPropertyChanged(BR.userHead);
    }



    @Bindable
    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
        notifyPropertyChanged(BR.userPhoneNum);
    }

    /**
     * Returns a String though the setter takes an int: the count is concatenated with the suffix
     * 次, so 12 reads "12次" and 0 reads "0次". Layouts bound to this property therefore receive
     * text, not a number.
     */
    @Bindable
    public String getUserFreightCount() {
        return userFreightCount+"次";
    }

    public void setUserFreightCount(int userFreightCount) {
        this.userFreightCount = userFreightCount;
        notifyPropertyChanged(BR.userFreightCount);
    }

    //评分值
    @Bindable
    public float getScore() {
        return score;
    }

    public void setScore(float rating) {
        this.score = rating;
        notifyPropertyChanged(BR.score);
    }

    @Bindable
    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
        notifyPropertyChanged(BR.enterprise);
    }
    //是否认证企业
    @Bindable
    public int getEnterpriseState() {
        return enterpriseState;
    }

    public void setEnterpriseState(int enterpriseState) {
        this.enterpriseState = enterpriseState;
        notifyPropertyChanged(BR.enterpriseState);
    }

    @Bindable
    public String getCarCount() {
        return carCount;
    }

    public void setCarCount(String carCount) {
        this.carCount = carCount;
        notifyPropertyChanged(BR.carCount);
    }

    @Bindable
    public String getRotueCount() {
        return rotueCount;
    }

    public void setRotueCount(String rotueCount) {
        this.rotueCount = rotueCount;
        notifyPropertyChanged(BR.rotueCount);
    }
    @Bindable
    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
        notifyPropertyChanged(BR.invitationCode);
    }
}
