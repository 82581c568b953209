/*
 * Keeps the views of the dialog_bid_car_item2 layout in step with one observed
 * BiddingVehicleViewModel. The constructor picks up ten views by index. After that, property
 * changes on the item, a new item or a full invalidation each set bits in a shared dirty mask.
 * executeBindings later takes and clears that mask and writes only the affected values into the
 * views. The mask is guarded by locking on the binding itself, and the static inflate and bind
 * methods are the entry points that build an instance.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.requirement.dialog.RequirementBiddingDialog;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel;
import com.melvatix.chpzDriver.widght.UnderLineTextView;

public class DialogBidCarItem2Binding extends ViewDataBinding {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id, so every view
     * is found only by its index in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final UnderLineTextView bidPrice;
    public final Button btnBid;
    public final RadioButton checkbox;
    public final LinearLayout itemLinear;
    private final CardView rootCard;
    private final TextView carNameText;
    private final TextView carrieStateText;
    private final TextView carInfoText;
    private final LinearLayout pricedLinear;
    private final Button checkedButton;
    // variables
    private RequirementBiddingDialog mDialog;
    private BiddingVehicleViewModel mItem;
    /**
     * Bit meanings: 0x1 item reference, 0x4 clickable, 0x8 checked, 0x10 carName, 0x20 colored,
     * 0x40 carrieState, 0x80 warned, 0x100 carInfo, 0x200 priced, 0x400 opend, 0x800 bidPrice,
     * 0x1000 refresh everything; the initial all-ones value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public DialogBidCarItem2Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, slot 0, which setItem registers the item in and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Returns the ten bound views by index 0 to 9, so each cast below depends on the order of
        // views in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bidPrice = (UnderLineTextView) bindings[9];
        // Each captured view has the tag that data binding used to locate it cleared.
        this.bidPrice.setTag(null);
        this.btnBid = (Button) bindings[7];
        this.btnBid.setTag(null);
        this.checkbox = (RadioButton) bindings[2];
        this.checkbox.setTag(null);
        this.itemLinear = (LinearLayout) bindings[1];
        this.itemLinear.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.carNameText = (TextView) bindings[3];
        this.carNameText.setTag(null);
        this.carrieStateText = (TextView) bindings[4];
        this.carrieStateText.setTag(null);
        this.carInfoText = (TextView) bindings[5];
        this.carInfoText.setTag(null);
        this.pricedLinear = (LinearLayout) bindings[6];
        this.pricedLinear.setTag(null);
        this.checkedButton = (Button) bindings[8];
        this.checkedButton.setTag(null);
        // Attaches this binding to the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Forces a first full pass so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: 0x1000 appears in every mask in
            // executeBindings, so any other pending bits would add nothing.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 195 selects the item, the same id setItem passes to notifyPropertyChanged, and 108
        // selects the dialog. A value of the wrong type throws ClassCastException, and any other
        // id returns false with nothing changed.
        if (195 == variableId) {
            setItem((BiddingVehicleViewModel) variable);
        } else if (108 == variableId) {
            setDialog((RequirementBiddingDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the only registered observable, the item from setItem; events for any other
        // slot are ignored and report false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((BiddingVehicleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BiddingVehicleViewModel Item, int fieldId) {
        // Maps each property id the item reports to its own dirty bit, so a pass touches only the
        // views fed by that property. Field id 0 means the whole item changed and sets the same
        // bit as replacing it, refreshing every item-driven view. Unknown ids return false and
        // leave the mask untouched.
        if (fieldId == 0) {
            // whole item
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 10) {
            // bidPrice
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 33) {
            // carInfo
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 36) {
            // carName
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 69) {
            // carrieState
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 75) {
            // checked
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 76) {
            // clickable
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 79) {
            // colored
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 234) {
            // opend
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 260) {
            // priced
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 350) {
            // warned
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so bits set by other threads after
            // this point stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one item even if setItem runs
        // meanwhile.
        BiddingVehicleViewModel item = mItem;
        // These defaults are what the views get when item is null: null texts and false for every
        // flag. As a result bidPrice and btnBid are hidden, pricedLinear and checkedButton are
        // shown, and the secondary text colors are used.
        String itemCarInfo = null;
        String itemBidPrice = null;
        boolean itemClickable = false;
        String itemCarrieState = null;
        int carNameTextColor = 0;
        int checkedButtonVisibility = 0;
        int bidPriceVisibility = 0;
        boolean itemPriced = false;
        boolean itemChecked = false;
        String itemCarName = null;
        int carInfoTextColor = 0;
        boolean itemColored = false;
        boolean itemOpend = false;
        boolean itemWarned = false;
        int pricedLinearVisibility = 0;
        int carrieStateTextColor = 0;
        int btnBidVisibility = 0;
        // 0x1ffd covers every bit that reads from the item. Each test below combines the item bit
        // 0x1, the refresh bit 0x1000 and one property bit. For example, a carName change sets
        // only 0x10, so only 0x1011 matches and carNameText alone is reloaded.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            if ((dirtyFlags & 0x1101L) != 0 && item != null) {
                itemCarInfo = item.getCarInfo();
            }
            if ((dirtyFlags & 0x1801L) != 0 && item != null) {
                itemBidPrice = item.getBidPrice();
            }
            if ((dirtyFlags & 0x1005L) != 0 && item != null) {
                itemClickable = item.isClickable();
            }
            if ((dirtyFlags & 0x1041L) != 0 && item != null) {
                itemCarrieState = item.getCarrieState();
            }
            // With priced true, the bidPrice field is shown and pricedLinear is hidden; with false
            // it is the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x1201L) != 0) {
                if (item != null) {
                    itemPriced = item.isPriced();
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (itemPriced) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000L;
                    }
                }
                bidPriceVisibility = itemPriced ? View.VISIBLE : View.GONE;
                pricedLinearVisibility = itemPriced ? View.GONE : View.VISIBLE;
            }
            // checked sets the radio button's state and swaps btnBid, shown when checked, with
            // checkedButton, shown when not.
            if ((dirtyFlags & 0x1009L) != 0) {
                if (item != null) {
                    itemChecked = item.isChecked();
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                    if (itemChecked) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x2000000L;
                    }
                }
                checkedButtonVisibility = itemChecked ? View.GONE : View.VISIBLE;
                btnBidVisibility = itemChecked ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1011L) != 0 && item != null) {
                itemCarName = item.getCarName();
            }
            // colored picks the primary or secondary text color for both the car name and car info
            // texts, each looked up through its own view.
            if ((dirtyFlags & 0x1021L) != 0) {
                if (item != null) {
                    itemColored = item.isColored();
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                    if (itemColored) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
                    }
                }
                carNameTextColor = itemColored
                        ? getColorFromResource(carNameText, R.color.primary_text_color)
                        : getColorFromResource(carNameText, R.color.secondary_text_color);
                carInfoTextColor = itemColored
                        ? getColorFromResource(carInfoText, R.color.primary_text_color)
                        : getColorFromResource(carInfoText, R.color.secondary_text_color);
            }
            if ((dirtyFlags & 0x1401L) != 0 && item != null) {
                itemOpend = item.isOpend();
            }
            // When warned is true the carrier state text gets the accent color, otherwise the
            // secondary color.
            if ((dirtyFlags & 0x1081L) != 0) {
                if (item != null) {
                    itemWarned = item.isWarned();
                }
                if ((dirtyFlags & 0x1081L) != 0) {
                    if (itemWarned) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                carrieStateTextColor = itemWarned
                        ? getColorFromResource(carrieStateText, R.color.accent_text_color)
                        : getColorFromResource(carrieStateText, R.color.secondary_text_color);
            }
        }
        // Writes happen only after every value is computed, and each write uses the same mask as
        // its read, so a view is never set from a default left in place because its bit was clear.
        if ((dirtyFlags & 0x1401L) != 0) {
            // opend only enables or disables the bid price field; its visibility is decided by
            // priced.
            this.bidPrice.setEnabled(itemOpend);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.bidPrice, itemBidPrice);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.bidPrice.setVisibility(bidPriceVisibility);
            this.pricedLinear.setVisibility(pricedLinearVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.btnBid.setVisibility(btnBidVisibility);
            CompoundButtonBindingAdapter.setChecked(this.checkbox, itemChecked);
            this.checkedButton.setVisibility(checkedButtonVisibility);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // The same flag goes to the radio button and to the row layout, so both accept or
            // refuse clicks together.
            this.checkbox.setClickable(itemClickable);
            this.itemLinear.setClickable(itemClickable);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.carNameText, itemCarName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.carNameText.setTextColor(carNameTextColor);
            this.carInfoText.setTextColor(carInfoTextColor);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.carrieStateText, itemCarrieState);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.carrieStateText.setTextColor(carrieStateTextColor);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.carInfoText, itemCarInfo);
        }
    }

    public void setItem(BiddingVehicleViewModel Item) {
        // Moves the slot-0 observation to this item, so onChangeItem hears property changes from
        // the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every item mask, so a new item refreshes every item-driven view on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item variable changed, then schedules the pass.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public BiddingVehicleViewModel getItem() {
        return mItem;
    }

    public void setDialog(RequirementBiddingDialog Dialog) {
        // The dialog is only stored: no dirty bit is set, no pass is requested, and
        // executeBindings never reads it.
        this.mDialog = Dialog;
    }

    public RequirementBiddingDialog getDialog() {
        return mDialog;
    }

    /**
     * Delegates with the app's default DataBindingComponent.
     */
    public static DialogBidCarItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBidCarItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so this cast relies on
        // that layout mapping to this class.
        return (DialogBidCarItem2Binding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_bid_car_item2, root, attachToRoot, bindingComponent);
    }

    public static DialogBidCarItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBidCarItem2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view directly through bind.
        return bind(inflater.inflate(R.layout.dialog_bid_car_item2, null, false), bindingComponent);
    }

    public static DialogBidCarItem2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBidCarItem2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout marker is accepted; any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if (!"layout/dialog_bid_car_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBidCarItem2Binding(bindingComponent, view);
    }
}
