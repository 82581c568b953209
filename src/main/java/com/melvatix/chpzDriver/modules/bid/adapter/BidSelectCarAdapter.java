/*
 * Backs a single-choice list of cars. Each row is inflated through data binding and bound to one
 * model. A click on either the row or its radio button comes back to the adapter. The adapter then
 * flips the checked flags on the models and tells an optional listener which car id is now chosen.
 * The adapter is itself the click listener it hands to every holder, and checkedPreItem is the one
 * piece of state linking successive clicks.
 */
package com.melvatix.chpzDriver.modules.bid.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.handler.OnItemClickListener;
import com.melvatix.chpzDriver.modules.home.viewmodel.BidSelectCarModel;

import java.util.List;

public class BidSelectCarAdapter extends RecyclerView.Adapter<BidSelectCarAdapter.ItemViewHolder> implements OnItemClickListener {

    private List<BidSelectCarModel> adapterList;
    private AppActivity mActivity;
    /**
     * Position of the currently checked row, or -1 when none is checked; onItemClick reads it to
     * clear the old choice and then rewrites it.
     */
    private int checkedPreItem = -1;//取消选中
    private int checkedCurItem = -1;
    /**
     * Optional; onItemClick checks it for null before each call, so selections still update the
     * models with no listener set.
     */
    private OnItemSelectListener mListener;

    public BidSelectCarAdapter(AppActivity context, List<BidSelectCarModel> mData) {
        mActivity = context;
        adapterList = mData;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        /**
         * The row container and the radio button both report the same position with tag -1, so
         * tapping either gives the same toggle. getAdapterPosition is read at click time, so it
         * follows moves and can be NO_POSITION while a layout is pending.
         */
        public ItemViewHolder(View itemView, final OnItemClickListener itemClickListener) {
            super(itemView);
            LinearLayout item = itemView.findViewById(R.id.itemLinear);
            item.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    itemClickListener.onItemClick(view,getAdapterPosition(),-1);
                }

            });
            RadioButton rb = itemView.findViewById(R.id.checkbox);
            rb.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    itemClickListener.onItemClick(view,getAdapterPosition(),-1);
                }

            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself; the
        // binding is kept on the holder so onBindViewHolder can reuse it on every rebind.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.bid_select_car_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(binding.getRoot(),this);
        itemViewHolder.setBinding(binding);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Sets the model on a generated binding variable id; executePendingBindings then applies
        // it at once, so a recycled row does not briefly show the previous model.
        holder.getBinding().setVariable(348, adapterList.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return adapterList.size() == 0 ? 0 : adapterList.size();
    }


    @Override
    public void onItemClick(View view, int position, int tag){
        // Clicks that arrive while the holder has no adapter position are ignored rather than used
        // to index the list.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if(checkedPreItem==position) {
            adapterList.get(checkedPreItem).setChecked(false);
            checkedPreItem = -1;
            if (mListener != null) {
                mListener.onItemSelected("-1");
            }
        } else {
            if (checkedPreItem > -1) {
                adapterList.get(checkedPreItem).setChecked(false);
            }
            adapterList.get(position).setChecked(true);
            checkedPreItem = position;
            if (mListener != null) {
                mListener.onItemSelected(adapterList.get(position).getCarId());
            }
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    /**
     * Receives the chosen car id, or the string "-1" when the current choice is cleared by
     * clicking it again.
     */
    public interface OnItemSelectListener {
        void onItemSelected(String carId);
    }

}
