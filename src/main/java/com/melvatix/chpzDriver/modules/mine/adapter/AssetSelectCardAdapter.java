/*
 * Lists bank cards from AssetSelectCardViewHolder models and switches between a normal mode, where
 * a row tap is passed to the click listener, and an edit mode, where a tap toggles the row's
 * checkbox. Checkbox changes come back to the adapter through its own OnItemCheckedListener, which
 * tells the selection listener and then stores the new state in the model. Callers toggle the mode
 * with setState, can check or clear every card, and remove the checked cards with
 * removeCheckedList.
 */
package com.melvatix.chpzDriver.modules.mine.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.handler.OnItemCheckedListener;
import com.melvatix.chpzDriver.handler.OnItemClickListener;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AssetSelectCardViewHolder;

import java.util.List;

public class AssetSelectCardAdapter extends RecyclerView.Adapter<AssetSelectCardAdapter.ItemViewHolder> implements OnItemCheckedListener {

    private List<AssetSelectCardViewHolder> mData;
    private OnItemClickListener mClickListener;
    private OnBankCardSelectedListener mSelectedListener;
    /**
     * Read by each holder's click handler to decide between toggling and forwarding; it starts
     * false, so rows begin in normal mode.
     */
    private boolean editTag = false;


    public AssetSelectCardAdapter(List<AssetSelectCardViewHolder> lists, OnItemClickListener mClickListener) {
        this.mData = lists;
        this.mClickListener = mClickListener;
    }

    /**
     * Both branches clear every checked flag, so entering or leaving edit mode always starts with
     * nothing selected.
     */
    public void setState(boolean isEdit) {
        if (isEdit) {
            editTag = true;
            for (AssetSelectCardViewHolder mBankHolder : mData) {
                mBankHolder.setCardEditAble(true);
                mBankHolder.setChecked(false);
            }

        } else {
            editTag = false;
            for (AssetSelectCardViewHolder mBankHolder : mData) {
                mBankHolder.setCardEditAble(false);
                mBankHolder.setChecked(false);
            }

        }
    }

    public void setCheckedAllState(boolean isCheckedAll) {
        if (isCheckedAll) {
            for (AssetSelectCardViewHolder mBankHolder : mData) {
                mBankHolder.setChecked(true);
            }

        } else {
            for (AssetSelectCardViewHolder mBankHolder : mData) {
                mBankHolder.setChecked(false);
            }

        }
    }

    /**
     * Removes by equality with the passed models, then redraws the whole list because positions
     * shift.
     */
    public void removeCheckedList(List<AssetSelectCardViewHolder> lists) {
        mData.removeAll(lists);
        notifyDataSetChanged();
    }

    public void addBankCard(AssetSelectCardViewHolder cardViewHolder) {
        mData.add(cardViewHolder);
        notifyDataSetChanged();
    }

    public AssetSelectCardViewHolder getBankInfo(int index) {
        return mData.get(index);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.asset_selectcard_item_view, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot(), this);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.getBinding().setVariable(348, mData.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size()==0?0:mData.size();
    }

    /**
     * Runs for both direct checkbox taps and edit-mode row taps, since the row click toggles the
     * checkbox and that fires this listener.
     */
    @Override
    public void checked(View clicker, int position, boolean is) {
        AssetSelectCardViewHolder mViewHolder = mData.get(position);
      // The listener gets the card number and model before the model's checked flag is updated.
      if (mSelectedListener != null) {
            mSelectedListener.selected(mViewHolder.getCardNumber(),is, mViewHolder);
        }
        mViewHolder.setChecked(is);
    }

    public void setOnBankCardSelectedListener(OnBankCardSelectedListener listener) {
        this.mSelectedListener = listener;
    }

    public interface OnBankCardSelectedListener {
        void selected(String cardNumber, boolean isChecked, AssetSelectCardViewHolder viewHolder);
    }

    /**
     * Non-static so the row click handler can read the adapter's click listener and current
     * editTag.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ItemViewHolder(final View itemView, final OnItemCheckedListener listener) {
            super(itemView);

            final CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        // getAdapterPosition is read when the event fires, so the callback gets
                        // the row's current position rather than the one at creation.
                        listener.checked(buttonView, getAdapterPosition(), isChecked);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // In edit mode the tap only flips the checkbox, and the check listener
                        // does the rest. While no click listener is set, a tap does nothing, even
                        // in edit mode.
                        if (editTag) {
                            checkBox.setChecked(!checkBox.isChecked());
                        } else {
                            mClickListener.onItemClick(v, getAdapterPosition(), -1);
                        }
                    }
                }
            });
        }
    }
}
