/*
 * Binds vehicle view models into rows of one layout and sends row taps through one method,
 * onItemClick(view, position, tag). A tap on the row or its radio arrives as tag -1 and keeps at
 * most one row checked through checkedPreItem; the ship button arrives as tag 0. Results go to two
 * optional listeners, and unlike the bidding adapter the selection listener gets only a car id,
 * with no position.
 */
package com.melvatix.chpzDriver.modules.requirement.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.handler.OnItemClickListener;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel;

import java.util.List;

public class ShippingVehicleAdapter extends RecyclerView.Adapter<ShippingVehicleAdapter.ItemViewHolder> implements OnItemClickListener {

    private OnItemSelectListener mListener;
    private OnButtonClickListener mButtonListener;
    private List<BiddingVehicleViewModel> adapterList;
    private ViewDataBinding binding;
    /**
     * Index of the row this adapter last checked; -1 means none.
     */
    private int checkedPreItem = -1;

    /**
     * Keeps the caller's list by reference; every row uses the single dialog_ship_car_item layout.
     */
    public ShippingVehicleAdapter(List<BiddingVehicleViewModel> list) {
        this.adapterList = list;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_ship_car_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot(),this);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Hands the row's view model to the binding under id 195, the same id the bidding adapter
        // uses, and flushes it so a recycled row updates at once.
        holder.getBinding().setVariable(195, adapterList.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return adapterList.size();
    }

    public BiddingVehicleViewModel getItemByPosition(int position){
        return adapterList.get(position);
    }

    /**
     * 单选交互方法
     * @param view
     * @param position 位置
     */
    @Override
    public void onItemClick(View view, int position,int tag) {

        // Skips taps on a row that has no adapter position, such as one being removed, which would
        // otherwise index the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if(tag==-1){//-1单选框
            //重复选中取消
            if (checkedPreItem == position){
                adapterList.get(checkedPreItem).setChecked(false);
                checkedPreItem = -1;
                if (null != mListener){
                    mListener.onItemSelected("-1");
                }
            }else{
                // Example: row 0 is checked and row 2 is tapped. Row 0 is unchecked, row 2 is
                // checked, checkedPreItem becomes 2, and the listener gets row 2's car id.
                if (checkedPreItem>-1){//-1表示无
                    adapterList.get(checkedPreItem).setChecked(false);
                }
                adapterList.get(position).setChecked(true);
                checkedPreItem=position;
                if (null != mListener){
                    mListener.onItemSelected(adapterList.get(position).getCarId());
                }
            }
        }else if(tag==0){//发货
            // The ship button leaves the selection as it is and reports the row's position and car
            // id.
            if (null != mButtonListener){
                mButtonListener.onItemClick(position,adapterList.get(position).getCarId());
            }
        }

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
         * The row layout must contain itemLinear, checkbox and btnShip, because each gets a
         * listener without a null check. Positions are read when the click happens, so they follow
         * later changes to the list.
         */
        public ItemViewHolder(View itemView, final OnItemClickListener itemClickListener) {
            super(itemView);
            LinearLayout itemLinear=(LinearLayout) itemView.findViewById(R.id.itemLinear);
            itemLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, getAdapterPosition(),-1);
                }
            });
            RadioButton rb = (RadioButton)itemView.findViewById(R.id.checkbox);
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, getAdapterPosition(),-1);
                }
            });
            Button btnShip=(Button) itemView.findViewById(R.id.btnShip);
            btnShip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, getAdapterPosition(),0);
                }
            });
        }
    }


    //设置RadioButton的设置接口
    public interface OnItemSelectListener {
        void onItemSelected(String carId);
    }
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener  = listener;
    }

    //设置Button的设置接口
    public interface OnButtonClickListener{
        void onItemClick(int position,String carId);
    }
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mButtonListener  = listener;
    }


}
