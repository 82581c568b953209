/*
 * Holds one bank card row for asset card selection as bindable fields, each setter storing its
 * value and notifying data binding. The masked display number is the only derived value:
 * getCardNumber keeps just the last four digits behind a fixed prefix, while originCardNumber
 * keeps the full number.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Description: <资产银行卡选择显示ViewModel><br>
 */
public class AssetSelectCardViewHolder extends BaseObservable {

    /**
     * Mask shown in place of all but the last four digits; its spaces set the on-screen grouping.
     */
    public static final String CAR_NUMBER_PREFIX = "* * * *     * * * *     * * * *     ";

    private boolean checked;
    private String cardName;
    private String cardPic;
    private String cardNumber;
    private String originCardNumber;
    private String cardtype;
    private String bindtype;
    private boolean cardEditAble;
    private boolean colored;

    private String id;


    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(183);
    }

    @Bindable
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getCardPic() {
        return cardPic;
    }

    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getCardNumber() {
        // For example, cardNumber "1234567890123456" yields the prefix followed by "3456".
        // Requires a non-null cardNumber of at least four characters: null throws
        // NullPointerException and a shorter string makes substring throw.
        return CAR_NUMBER_PREFIX + cardNumber.substring(cardNumber.length() - 4);
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        notifyPropertyChanged(54);
    }
    @Bindable
    public String getOriginCardNumber() {
        return originCardNumber;
    }

    /**
     * Unmasked number, kept separately because getCardNumber only ever exposes the last four
     * digits.
     */
    public void setOriginCardNumber(String originCardNumber) {
        this.originCardNumber = originCardNumber;
        notifyPropertyChanged(246);
    }


    @Bindable
    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getBindtype() {
        return bindtype;
    }

    public void setBindtype(String bindtype) {
        this.bindtype = bindtype;
        notifyPropertyChanged(17);
    }

    @Bindable
    public boolean getCardEditAble() {
        return cardEditAble;
    }

    public void setCardEditAble(boolean cardEditAble) {
        this.cardEditAble = cardEditAble;
        notifyPropertyChanged(52);
    }

    @Bindable
    public boolean isColored() {
        return colored;
    }
    /**
     * Customed Bindable Switch Status
     * @param colored
     */
    public void setColored(boolean colored) {
        this.colored = colored;
        notifyPropertyChanged(79);
    }
}
