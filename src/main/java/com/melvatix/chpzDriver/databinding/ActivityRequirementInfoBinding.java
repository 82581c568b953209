/*
 * Binds the requirement-info screen layout to a RequirementInfoViewModel and a
 * RequirementInfoActivity. The model's properties fill text views, an image view and the state of
 * the main button, and five click listeners forward taps to the activity. Setters and model change
 * notices only OR bits into mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears that mask, calls only the model getters whose bits are
 * set, and writes the values into the matching views. The activity is never observed and is read
 * only when a click arrives; instances come from the static inflate and bind methods, which check
 * the root view's layout tag before constructing.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvatix.chpzDriver.R;

/**
 * Implements the click Listener interface so each of the five OnClickListener objects can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityRequirementInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array:
     * scrollView goes to 18 and card_view_head to 19, after the slots 0 to 17 that the bound views
     * take, so mapBindings can place them as well.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.card_view_head, 19);
    }
    // views
    public final android.widget.Button btn;
    public final android.support.v7.widget.CardView cardViewHead;
    public final android.widget.ScrollView scrollView;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final com.melvatix.chpzDriver.widght.UnderLineTextView mboundView17;
    private final android.widget.LinearLayout mboundView2;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity mActivity;
    private com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel mModel;
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces this with
     * 0x10000, the full-refresh bit. Bit 0x1 marks the whole model, 0x2 the activity, and 0x4 to
     * 0x8000 each mark one model property, as assigned in onChangeModel.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback106;
    /**
     * These five listeners, one per clickable view, are created once in the constructor and
     * attached in the first executeBindings pass. Their source ids 1 to 5 select the activity
     * method in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback103;

    public ActivityRequirementInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setModel fills as slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the 20 views of the inflated tree into an array indexed by slot, so each field
        // below is a cast of a fixed index.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        // The tag that let mapBindings locate this view is cleared, so the view's tag is free
        // again; the same is done for every bound view below.
        this.btn.setTag(null);
        this.cardViewHead = (android.support.v7.widget.CardView) bindings[19];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.melvatix.chpzDriver.widght.UnderLineTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[18];
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last because the pass it requests attaches the callbacks, which must already exist.
        // It sets 0x10000 and requests a rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every write mask in executeBindings includes
                // 0x10000; this bit alone forces a full refresh, which makes any other pending
                // bits redundant.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen. It
        // returns true even when only the activity bit 0x2 is pending, though executeBindings then
        // updates no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on variable ids, 2 for the activity and 218 for the model as the case
        // comments name them. Any other id returns false, telling the caller this layout has no
        // such variable, and a value of the wrong type fails at the cast with ClassCastException.
        switch (variableId) {
            case 2 :
                // activity
                setActivity((com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity) variable);
                break;
            case 218 :
                // model
                setModel((com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Only stores the reference and marks bit 0x2; no observer is registered, so changes inside
     * the activity never reach this binding. The model block in executeBindings is masked with
     * 0x1fffd, which excludes 0x2, so setting the activity alone refreshes no view, and click
     * handlers pick up the new value at tap time.
     */
    public void setActivity(com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity getActivity() {
        return mActivity;
    }
    public void setModel(com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel Model) {
        // Runs before the field is stored, moving the slot-0 observer from the previous model to
        // this one. Property changes of the old model then stop marking bits here, and those of
        // the new model arrive in onFieldChange. Bit 0x1 afterwards makes every model-dependent
        // mask in executeBindings match, so all fields are reread.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only observed slot, so any other localFieldId returns false
        // and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel Model, int fieldId) {
        // Maps each changed property id to one dirty bit and returns true so a rebind is
        // scheduled. Field id 0 means the whole model changed; it sets 0x1, which reruns every
        // model read, while unknown ids return false and leave the flags alone. For example, a
        // change to fhrName (136) sets 0x10, and executeBindings then rereads the name and
        // rewrites only mboundView4.
        switch (fieldId) {
            case 0: {
                // whole model
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 21: {
                // model.canceled
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 33: {
                // model.carInfo
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 58: {
                // model.cargoFromAddress
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 60: {
                // model.cargoName
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 63: {
                // model.cargoSpec
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 65: {
                // model.cargoToAddress
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 87: {
                // model.consignorFreight
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 134: {
                // model.fhrHeadImage
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 136: {
                // model.fhrName
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 137: {
                // model.fhrPhone
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 222: {
                // model.isMyContact
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 253: {
                // model.payWay
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 264: {
                // model.receiptTime
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 299: {
                // model.shipTime
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change reported while views are being
        // written therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and with a null model they reach the views unchanged.
        // The text views get null, isMyContact false shows mboundView6 and hides mboundView7, and
        // canceled false leaves the button enabled with the shipping text. An empty
        // consignorFreight hides mboundView17.
        int modelIsMyContactViewVISIBLEViewGONE = 0;
        int modelIsMyContactViewGONEViewVISIBLE = 0;
        java.lang.String ModelCargoName = null;
        boolean modelCanceled = false;
        java.lang.String ModelFhrPhone = null;
        java.lang.String modelCanceledBtnAndroidStringRequirementInfoCanceledBtnAndroidStringRequirementInfoShipping = null;
        java.lang.String ModelPayWay = null;
        int textUtilsIsEmptyModelConsignorFreightViewGONEViewVISIBLE = 0;
        java.lang.String ModelFhrName = null;
        boolean modelCanceledBooleanFalseBooleanTrue = false;
        java.lang.String ModelCargoSpec = null;
        com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity Activity = mActivity;
        java.lang.String modelFhrHeadImage = null;
        android.graphics.drawable.Drawable modelCanceledBtnAndroidDrawableBgButtonGrayBtnAndroidDrawableBgButton = null;
        com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel Model = mModel;
        java.lang.String ModelReceiptTime = null;
        java.lang.String ModelConsignorFreight = null;
        java.lang.String ModelCarInfo = null;
        boolean modelIsMyContact = false;
        java.lang.String ModelCargoToAddress = null;
        java.lang.String ModelCargoFromAddress = null;
        java.lang.String ModelShipTime = null;

        // 0x1fffd covers bits 0x1 through 0x10000 except 0x2. Model getters are therefore called
        // only when the model, one of its properties or the full-refresh bit is pending, never for
        // an activity change alone.
        if ((dirtyFlags & 0x1fffdL) != 0) {
            // Each read mask is the property's own bit plus 0x1 and 0x10000; for isMyContact that
            // gives 0x40 | 0x1 | 0x10000 = 0x10041. A change to cargoName alone (0x80) fails this
            // test, so isMyContact is neither read nor are its two views touched.
            if((dirtyFlags & 0x10041L) != 0) {
                if (Model != null) {
                    // read model.isMyContact
                    modelIsMyContact = Model.isMyContact();
                }
                if((dirtyFlags & 0x10041L) != 0) {
                    if(modelIsMyContact) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The two visibilities are exact opposites. For a contact, mboundView7 (wired to
                // onChatContactClick) is shown and mboundView6 (onAddContactClick) is gone;
                // otherwise the reverse holds.
                modelIsMyContactViewGONEViewVISIBLE = modelIsMyContact ? View.GONE : View.VISIBLE;
                modelIsMyContactViewVISIBLEViewGONE = modelIsMyContact ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if (Model != null) {
                    // read model.consignorFreight
                    ModelConsignorFreight = Model.getConsignorFreight();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing or blank freight hides
                // mboundView17 with GONE, and any other value shows it.
                boolean textUtilsIsEmptyModelConsignorFreight = android.text.TextUtils.isEmpty(ModelConsignorFreight);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(textUtilsIsEmptyModelConsignorFreight) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                textUtilsIsEmptyModelConsignorFreightViewGONEViewVISIBLE = textUtilsIsEmptyModelConsignorFreight ? View.GONE : View.VISIBLE;
            }
            // Each of these single-property reads runs only when its mask matches and the model is
            // non-null. For example, a receiptTime change (0x4000) passes only the 0x14001 test,
            // so getReceiptTime is the only getter called.
            if((dirtyFlags & 0x10081L) != 0 && Model != null) {
                // read model.cargoName
                ModelCargoName = Model.getCargoName();
            }
            if((dirtyFlags & 0x10201L) != 0 && Model != null) {
                // read model.cargoSpec
                ModelCargoSpec = Model.getCargoSpec();
            }
            if((dirtyFlags & 0x10401L) != 0 && Model != null) {
                // read model.cargoFromAddress
                ModelCargoFromAddress = Model.getCargoFromAddress();
            }
            // This one read of canceled drives three button properties together: text, background
            // and the enabled flag.
            if((dirtyFlags & 0x10005L) != 0) {
                if (Model != null) {
                    // read model.canceled
                    modelCanceled = Model.isCanceled();
                }
                if((dirtyFlags & 0x10005L) != 0) {
                    if(modelCanceled) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read modelCanceled ? @string/requirement_info_canceled : @string/requirement_info_shipping
                modelCanceledBtnAndroidStringRequirementInfoCanceledBtnAndroidStringRequirementInfoShipping = modelCanceled ? btn.getResources().getString(R.string.requirement_info_canceled) : btn.getResources().getString(R.string.requirement_info_shipping);
                // read modelCanceled ? @drawable/bg_button_gray : @drawable/bg_button
                modelCanceledBtnAndroidDrawableBgButtonGrayBtnAndroidDrawableBgButton = modelCanceled ? getDrawableFromResource(btn, R.drawable.bg_button_gray) : getDrawableFromResource(btn, R.drawable.bg_button);
                // read !modelCanceled
                modelCanceledBooleanFalseBooleanTrue = !modelCanceled;
            }
            if((dirtyFlags & 0x10021L) != 0 && Model != null) {
                // read model.fhrPhone
                ModelFhrPhone = Model.getFhrPhone();
            }
            if((dirtyFlags & 0x10101L) != 0 && Model != null) {
                // read model.payWay
                ModelPayWay = Model.getPayWay();
            }
            if((dirtyFlags & 0x14001L) != 0 && Model != null) {
                // read model.receiptTime
                ModelReceiptTime = Model.getReceiptTime();
            }
            if((dirtyFlags & 0x10011L) != 0 && Model != null) {
                // read model.fhrName
                ModelFhrName = Model.getFhrName();
            }
            if((dirtyFlags & 0x10801L) != 0 && Model != null) {
                // read model.cargoToAddress
                ModelCargoToAddress = Model.getCargoToAddress();
            }
            if((dirtyFlags & 0x10009L) != 0 && Model != null) {
                // read model.fhrHeadImage
                modelFhrHeadImage = Model.getFhrHeadImage();
            }
            if((dirtyFlags & 0x12001L) != 0 && Model != null) {
                // read model.shipTime
                ModelShipTime = Model.getShipTime();
            }
            if((dirtyFlags & 0x11001L) != 0 && Model != null) {
                // read model.carInfo
                ModelCarInfo = Model.getCarInfo();
            }
        }

        // When canceled, the button gets the gray background and the requirement_info_canceled
        // text and is disabled, so onShippingClick cannot fire from it. When not canceled, it gets
        // bg_button and requirement_info_shipping and stays enabled.
        if ((dirtyFlags & 0x10005L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btn, modelCanceledBtnAndroidDrawableBgButtonGrayBtnAndroidDrawableBgButton);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btn, modelCanceledBtnAndroidStringRequirementInfoCanceledBtnAndroidStringRequirementInfoShipping);
            this.btn.setEnabled(modelCanceledBooleanFalseBooleanTrue);
        }
        // The listeners depend on no model value, so they are set only on the full-refresh bit,
        // that is in the first pass and after invalidateAll. Replacing the activity needs no
        // reattach, since each listener looks up mActivity when clicked.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.btn.setOnClickListener(mCallback102);
            this.mboundView2.setOnClickListener(mCallback103);
            this.mboundView6.setOnClickListener(mCallback104);
            this.mboundView7.setOnClickListener(mCallback105);
            this.mboundView8.setOnClickListener(mCallback106);
        }
        // Each write uses exactly the mask of its matching read above. A view is therefore written
        // only in a pass where its value was freshly read, never with a default left by a skipped
        // read.
        if ((dirtyFlags & 0x10101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ModelPayWay);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ModelCargoSpec);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ModelCargoFromAddress);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ModelCargoToAddress);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ModelCarInfo);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, ModelShipTime);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ModelReceiptTime);
        }
        // Text and visibility of mboundView17 sit under the same mask, so they always change
        // together from the same freight value.
        if ((dirtyFlags & 0x18001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, ModelConsignorFreight);
            this.mboundView17.setVisibility(textUtilsIsEmptyModelConsignorFreightViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // Sends the sender's head image value to the SimpleDraweeView through
            // FrescoBindingAdapter.setImageUrl, on the same 0x10009 mask as its read.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.mboundView3, modelFhrHeadImage);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelFhrName);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ModelFhrPhone);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            this.mboundView6.setVisibility(modelIsMyContactViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(modelIsMyContactViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ModelCargoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id matches one listener from the constructor: 1 is btn to onShippingClick, 2
        // is mboundView2 to onConsignorCardClick, 3 is mboundView6 to onAddContactClick, 4 is
        // mboundView7 to onChatContactClick, and 5 is mboundView8 to onCallPhoneClick. Ids outside
        // 1 to 5 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean ActivityJavaLangObjectNull = false;
                // activity
                com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity Activity = mActivity;



                // mActivity is copied into a local before the null test, so the test and the call
                // see the same reference even if setActivity runs between them. With no activity
                // set, the click is dropped; every case below follows this pattern.
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.onShippingClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.onConsignorCardClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean ActivityJavaLangObjectNull = false;
                // activity
                com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity Activity = mActivity;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.onAddContactClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.onChatContactClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean ActivityJavaLangObjectNull = false;
                // activity
                com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity Activity = mActivity;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.onCallPhoneClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    public static ActivityRequirementInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRequirementInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout resource. The cast holds as long
        // as activity_requirement_info maps to this class.
        return (ActivityRequirementInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.activity_requirement_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityRequirementInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRequirementInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached (null root, attachToRoot false), and
        // then bind checks and wraps it.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.activity_requirement_info, null, false), bindingComponent);
    }
    public static ActivityRequirementInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRequirementInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal layout/activity_requirement_info_0. A view inflated from another
        // layout, or one whose tag was changed, fails here with a RuntimeException naming the tag
        // found, before the constructor casts any child views.
        if (!"layout/activity_requirement_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRequirementInfoBinding(bindingComponent, view);
    }
}
