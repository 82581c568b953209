/*
 * Binds the help and feedback settings screen to a SettingHelpFeedbackViewModel and its fragment.
 * The model's selectQuestion flag switches the screen between two states: in one the list is
 * visible and the text input and bottom block are hidden, in the other it is the reverse, and two
 * texts swap colors. The fragment handles the submit button and, through numbered callbacks, the
 * clicks on the question and opinion rows. Setters and change notifications OR bits into
 * mDirtyFlags, and executeBindings reads them once to update only the affected views.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.chpzDriver.R;

public class SettingFragmentHelpFeedbackBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.EditText editText;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView8;
    public final android.support.v7.widget.RecyclerView recycleview;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView7;
    // variables
    private com.melvatix.chpzDriver.modules.mine.viewmodel.SettingHelpFeedbackViewModel mVm;
    private com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment mFragment;

    /**
     * Bits: 0x1 means the view model was set or fully changed, 0x2 means the fragment was set, 0x4
     * means its one observed property changed, and 0x8 means full invalidation. It starts at -1
     * until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public SettingFragmentHelpFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, index 0, used only for the view model; the fragment is never
        // observed.
        super(bindingComponent, root, 1);
        // Returns nine tagged views by binding index. editText, recycleview, setOpinion,
        // setQuestion and textView5 are public fields that callers can reach.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[6];
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recycleview = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recycleview.setTag(null);
        this.setOpinion = (android.widget.LinearLayout) bindings[3];
        this.setOpinion.setTag(null);
        this.setQuestion = (android.widget.LinearLayout) bindings[1];
        this.setQuestion.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[2];
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the masks 0xd, 0xa and 0x8, so a full invalidation refreshes
                // every view, including the row listeners that are attached only once.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Accepted variable ids are 348 for the view model and 140 for the fragment; anything
            // else returns false.
            case 348 :
                setVm((com.melvatix.chpzDriver.modules.mine.viewmodel.SettingHelpFeedbackViewModel) variable);
                break;
            case 140 :
                setFragment((com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.melvatix.chpzDriver.modules.mine.viewmodel.SettingHelpFeedbackViewModel Vm) {
        // Observes the new view model in slot 0, so its property changes reach onChangeVm through
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.mine.viewmodel.SettingHelpFeedbackViewModel getVm() {
        return mVm;
    }
    public void setFragment(com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment Fragment) {
        // No registration: replacing the fragment only sets bit 0x2, and later changes inside the
        // fragment never cause a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.melvatix.chpzDriver.modules.mine.viewmodel.SettingHelpFeedbackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.melvatix.chpzDriver.modules.mine.viewmodel.SettingHelpFeedbackViewModel Vm,
            int fieldId) {
        // Returns true only for the ids this layout uses, and that return value is what makes the
        // framework schedule a rebind.
        switch (fieldId) {
            // Id 0 reports a change to the whole view model and sets 0x1, the same bit as
            // replacing it.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // refreshes the question/opinion state
            case 297: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes that arrive while
            // the views are being set are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.mine.viewmodel.SettingHelpFeedbackViewModel vm = mVm;
        int vmSelectQuestionViewGONEViewVISIBLE = 0;
        com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment fragment = mFragment;
        boolean vmSelectQuestion = false;
        android.view.View.OnClickListener fragmentOnSubmitClickAndroidViewViewOnClickListener = null;
        int vmSelectQuestionViewVISIBLEViewGONE = 0;
        int vmSelectQuestionMboundView4PrimaryTextColorInformationVioletColor = 0;
        int vmSelectQuestionTextView5InformationVioletColorPrimaryTextColor = 0;

        // 0xd = 0x8 | 0x4 | 0x1: the values that depend on the flag are recomputed when the model
        // is replaced, when its observed property changes, or on full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model selectQuestion stays false, so the screen takes its
                // false-state layout: input and bottom block visible, list gone.
                if (vm != null) {
                    // read vm.selectQuestion
                    vmSelectQuestion = vm.isSelectQuestion();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmSelectQuestion) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read vm.selectQuestion ? View.VISIBLE : View.GONE
                vmSelectQuestionViewVISIBLEViewGONE = vmSelectQuestion ? View.VISIBLE : View.GONE;
                // read vm.selectQuestion ? View.GONE : View.VISIBLE
                vmSelectQuestionViewGONEViewVISIBLE = vmSelectQuestion ? View.GONE : View.VISIBLE;
                // read vm.selectQuestion ? @color/primary_text_color : @color/information_violet_color
                vmSelectQuestionMboundView4PrimaryTextColorInformationVioletColor = vmSelectQuestion ? getColorFromResource(mboundView4, R.color.primary_text_color) : getColorFromResource(mboundView4, R.color.information_violet_color);
                // read vm.selectQuestion ? @color/information_violet_color : @color/primary_text_color
                vmSelectQuestionTextView5InformationVioletColorPrimaryTextColor = vmSelectQuestion ? getColorFromResource(textView5, R.color.information_violet_color) : getColorFromResource(textView5, R.color.primary_text_color);
        }
        // 0xa = 0x8 | 0x2: the submit listener depends only on the fragment, so view-model changes
        // never touch it.
        if ((dirtyFlags & 0xaL) != 0) {

                // Reuses one forwarding object. A null fragment leaves the listener null, which
                // clears the button's click handler below.
                if (fragment != null) {
                    // read fragment::onSubmitClick
                    fragmentOnSubmitClickAndroidViewViewOnClickListener = (((mFragmentSubmitClickProvider == null) ? (mFragmentSubmitClickProvider = new OnClickListenerImpl()) : mFragmentSubmitClickProvider).setValue((fragment)));
                }
        }
        // Example: selectQuestion true makes recycleview VISIBLE, makes editText and mboundView7
        // GONE, colors mboundView4 with primary_text_color and colors textView5 with
        // information_violet_color; false flips all of them.
        if ((dirtyFlags & 0xdL) != 0) {

            this.editText.setVisibility(vmSelectQuestionViewGONEViewVISIBLE);
            this.mboundView4.setTextColor(vmSelectQuestionMboundView4PrimaryTextColorInformationVioletColor);
            this.mboundView7.setVisibility(vmSelectQuestionViewGONEViewVISIBLE);
            this.recycleview.setVisibility(vmSelectQuestionViewVISIBLEViewGONE);
            this.textView5.setTextColor(vmSelectQuestionTextView5InformationVioletColorPrimaryTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView8.setOnClickListener(fragmentOnSubmitClickAndroidViewViewOnClickListener);
        }
        // The row callbacks never change, so they are attached only on full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.setOpinion.setOnClickListener(mCallback2);
            this.setQuestion.setOnClickListener(mCallback1);
        }
    }
    private final android.databinding.generated.callback.OnClickListener mCallback1;
    public final android.widget.LinearLayout setOpinion;
    public final android.widget.LinearLayout setQuestion;
    public final android.widget.TextView textView5;
    private final android.view.View.OnClickListener mCallback2;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // Reads mFragment at click time, so a fragment set after the last bind still
                // receives the click. With no fragment the click is simply dropped.
                com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Passes source id 2 on, so the fragment's single handler can tell the
                    // setOpinion row from the setQuestion row.
                    fragment.onSetHelpClick(callbackArg_0, 2);
                }
                break;
            }
            case 1: {
                com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Same handler as above, with id 1 for the setQuestion row.
                    fragment.onSetHelpClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }

    public static SettingFragmentHelpFeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SettingFragmentHelpFeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SettingFragmentHelpFeedbackBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.setting_fragment_help_feedback, root, attachToRoot, bindingComponent);
    }
    public static SettingFragmentHelpFeedbackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SettingFragmentHelpFeedbackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag and build the
        // binding.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.setting_fragment_help_feedback, null, false), bindingComponent);
    }
    public static SettingFragmentHelpFeedbackBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SettingFragmentHelpFeedbackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of setting_fragment_help_feedback carries this tag; any other view is
        // rejected with a RuntimeException.
        if (!"layout/setting_fragment_help_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingFragmentHelpFeedbackBinding(bindingComponent, view);
    }
    private OnClickListenerImpl mFragmentSubmitClickProvider;
    /**
     * Forwards submit-button clicks to the fragment's onSubmitClick. One instance is kept in
     * mFragmentSubmitClickProvider and pointed at the current fragment on each bind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment value;
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.mine.view.setting.SettingHelpFeedbackFragment value) {
            this.value = value;
            // Null in, null out, so the button never gets this listener without a fragment to
            // call.
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) { 
              this.value.onSubmitClick(arg0); 
        }
    }
}
