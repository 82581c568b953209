/*
 * Wires ten rows of the userinfolayout to click listeners that forward to
 * UserInfoActivity.onItemClick, each row with a fixed item index. The constructor maps the tree
 * into 26 slots, keeps every view and creates ten listeners numbered 1 to 10. It then calls
 * invalidateAll. When executeBindings runs with flag 0x2, each row gets its listener. A later
 * click reaches _internalCallbackOnClick with that number, which reads the current activity and
 * passes the row's index. Changing the activity only redirects later clicks; listeners stay
 * attached as they are.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity;
import com.melvatix.chpzDriver.widght.TopBar;

public class UserinfolayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 to 25 hold views found by id, such as the TopBar in 11 and the enterprise name in
     * 25. Slots 0 to 10 are the root and the ten clickable rows.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 11);
        sViewsWithIds.put(R.id.userhead, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.mobile, 14);
        sViewsWithIds.put(R.id.qq_left, 15);
        sViewsWithIds.put(R.id.qq_right, 16);
        sViewsWithIds.put(R.id.qq, 17);
        sViewsWithIds.put(R.id.address_left, 18);
        sViewsWithIds.put(R.id.address_right, 19);
        sViewsWithIds.put(R.id.address, 20);
        sViewsWithIds.put(R.id.carnum, 21);
        sViewsWithIds.put(R.id.location, 22);
        sViewsWithIds.put(R.id.email, 23);
        sViewsWithIds.put(R.id.enterprise, 24);
        sViewsWithIds.put(R.id.enterpriseName, 25);
    }
    // views
    public final android.widget.TextView address;
    public final android.widget.TextView addressLeft;
    public final android.widget.ImageView addressRight;
    public final android.widget.TextView carnum;
    public final android.widget.TextView email;
    public final android.support.v7.widget.CardView enterprise;
    public final android.widget.TextView enterpriseName;
    public final android.widget.TextView location;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TableRow mboundView10;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TableRow mboundView7;
    private final android.widget.TableRow mboundView8;
    private final android.widget.TableRow mboundView9;
    public final android.widget.TextView mobile;
    public final android.widget.TextView name;
    public final android.widget.TextView qq;
    public final android.widget.TextView qqLeft;
    public final android.widget.ImageView qqRight;
    public final TopBar topBar;
    public final com.facebook.drawee.view.SimpleDraweeView userhead;
    // variables
    private UserInfoActivity mActivity;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The field suffix is not the source number the listener carries: mCallback79 carries 10 and
     * mCallback70 carries 1. The constructor sets these numbers.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserinfolayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 26 covers slots 0 through 25, the highest being enterpriseName's 25.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[20];
        this.addressLeft = (android.widget.TextView) bindings[18];
        this.addressRight = (android.widget.ImageView) bindings[19];
        this.carnum = (android.widget.TextView) bindings[21];
        this.email = (android.widget.TextView) bindings[23];
        this.enterprise = (android.support.v7.widget.CardView) bindings[24];
        this.enterpriseName = (android.widget.TextView) bindings[25];
        this.location = (android.widget.TextView) bindings[22];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound row's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        this.mobile = (android.widget.TextView) bindings[14];
        this.name = (android.widget.TextView) bindings[13];
        this.qq = (android.widget.TextView) bindings[17];
        this.qqLeft = (android.widget.TextView) bindings[15];
        this.qqRight = (android.widget.ImageView) bindings[16];
        this.topBar = (TopBar) bindings[11];
        this.userhead = (com.facebook.drawee.view.SimpleDraweeView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback79 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // The second argument is the source number handed back to _internalCallbackOnClick when
        // this listener fires.
        mCallback70 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback77 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback78 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback74 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback76 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback75 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback72 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback73 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Runs after every field and listener is assigned, so the first rebind sees them all.
        // Until this call the flags are all ones; afterwards only 0x2 remains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag in the mapping at the end of the class. It replaces
                // every other bit, including a pending 0x1.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 2 is the activity variable, the same id setActivity passes to
            // notifyPropertyChanged.
            switch (variableId) {
        
            case 2 :
                setActivity((UserInfoActivity) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Sets flag 0x1, notifies observers of property 2 and asks for a rebind. executeBindings acts
     * only on 0x2, so the new activity is picked up when the next click reads mActivity.
     */
    public void setActivity(UserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public UserInfoActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; bits set after this point wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
        // Listeners are attached only on a full rebind (0x2), which after construction comes from
        // invalidateAll. A pass carrying only 0x1 from setActivity leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            // Row n receives the listener carrying source number n, so mboundView1 reports 1 and
            // mboundView10 reports 10.
            this.mboundView1.setOnClickListener(mCallback70);
            this.mboundView10.setOnClickListener(mCallback79);
            this.mboundView2.setOnClickListener(mCallback71);
            this.mboundView3.setOnClickListener(mCallback72);
            this.mboundView4.setOnClickListener(mCallback73);
            this.mboundView5.setOnClickListener(mCallback74);
            this.mboundView6.setOnClickListener(mCallback75);
            this.mboundView7.setOnClickListener(mCallback76);
            this.mboundView8.setOnClickListener(mCallback77);
            this.mboundView9.setOnClickListener(mCallback78);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source numbers map to item indexes 1→0, 2→1, 3→9, and then 4 through 10 → 2 through 8.
        // For example, a tap on mboundView3 arrives as 3 and calls onItemClick(view, 9).
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            // Each case reads mActivity once into a local, so the null check and the call use the
            // same reference. With no activity set, the click is dropped.
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 0);
            }
            break;
        }
        case 2: {
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 1);
            }
            break;
        }
        case 3: {
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 9);
            }
            break;
        }
        case 4: {
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 2);
            }
            break;
        }
        case 5: {
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 3);
            }
            break;
        }
        case 6: {
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 4);
            }
            break;
        }
        case 7: {
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 5);
            }
            break;
        }
        case 8: {
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 6);
            }
            break;
        }
        case 9: {
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 7);
            }
            break;
        }
        case 10: {
            com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onItemClick(callbackArg_0, 8);
            }
            break;
        }
        // Numbers outside 1 to 10 are ignored; the constructor creates listeners only for 1 to 10.
        default:
            break;
        }
    }

    public static UserinfolayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserinfolayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate under the given parent; the cast expects this layout to
        // yield this binding class.
        return (UserinfolayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.userinfolayout, root, attachToRoot, bindingComponent);
    }
    public static UserinfolayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserinfolayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root directly.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.userinfolayout, null, false), bindingComponent);
    }
    public static UserinfolayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserinfolayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs from this layout's tag string. A null tag also fails,
        // since the literal is the receiver, and shows as null in the message.
        if (!"layout/userinfolayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserinfolayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
