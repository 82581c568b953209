/*
 * Binds a list of vehicle view models into rows and sends every row tap through one method,
 * onItemClick(view, position, tag). Each row's holder reports a tap on the row or its radio as tag
 * -1, on the bid button as 0, and on the bid price text as 1. The adapter keeps at most one row
 * checked through checkedPreItem and passes the result to whichever of three optional listeners is
 * set. The flag given at construction picks one of two row layouts.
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
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.handler.OnItemClickListener;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel;

import java.util.List;

public class BiddingVehicleAdapter extends RecyclerView.Adapter<BiddingVehicleAdapter.ItemViewHolder> implements OnItemClickListener {



    private OnItemSelectListener mListener;
    private OnButtonClickListener mButtonListener;
    private OnTextClickListener mTextListener;
    private List<BiddingVehicleViewModel> adapterList;
    private ViewDataBinding binding;
    /**
     * Index of the row this adapter last checked; -1 means none.
     */
    private int checkedPreItem = -1;
    /**
     * A value of 1 selects dialog_bid_car_item; any other value selects dialog_bid_car_item2.
     */
    private int flag;

    /**
     * The list is kept by reference, so the caller's later changes show here once the adapter is
     * notified.
     */
    public BiddingVehicleAdapter(List<BiddingVehicleViewModel> list, int flag) {
        this.adapterList = list;
        this.flag = flag;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(flag == 1){
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_bid_car_item, parent, false);
        }else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_bid_car_item2, parent, false);
        }
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot(),this);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Hands the row's view model to the binding under variable id 195, then flushes at once so
        // a recycled row shows its new item without delay.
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
        // getAdapterPosition() returns NO_POSITION while a row is being removed or before layout
        // settles, and indexing the list with it would throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if(tag==-1){//-1单选框
            //重复选中取消
            if (checkedPreItem == position){
                adapterList.get(checkedPreItem).setChecked(false);
                checkedPreItem = -1;
                if (null != mListener){
                    mListener.onItemSelected(position,"-1");
                }
            }else{
                // Example: row 3 is checked and row 5 is tapped. Row 3 is unchecked, row 5 is
                // checked, checkedPreItem becomes 5, and the listener gets 5 with row 5's car id.
                if (checkedPreItem>-1){//-1表示无
                    adapterList.get(checkedPreItem).setChecked(false);
                }
                adapterList.get(position).setChecked(true);
                checkedPreItem=position;
                if (null != mListener){
                    mListener.onItemSelected(position,adapterList.get(position).getCarId());
                }
            }
        }else if(tag==0){//竞标
            if (null != mButtonListener){
                mButtonListener.onItemClick(position,adapterList.get(position).getCarId());
            }
        }else if(tag==1){//竞标价
            if (null != mTextListener){
                // Sends the row's current bid price along with its car id; this tap does not
                // change the radio selection.
                mTextListener.onItemClick(position,adapterList.get(position).getCarId(),adapterList.get(position).getBidPrice());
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
         * Every row layout used must contain itemLinear, checkbox, btnBid and bid_price, because
         * each is looked up and given a listener without a null check. Positions are read when the
         * click happens, not stored here, so they stay correct after the list shifts.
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
            Button btnBid=(Button) itemView.findViewById(R.id.btnBid);
            btnBid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, getAdapterPosition(),0);
                }
            });
            TextView tvBidPrice=(TextView) itemView.findViewById(R.id.bid_price);//竞标价
            tvBidPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rb.isChecked();
                    itemClickListener.onItemClick(v, getAdapterPosition(),1);
                }
            });
        }
    }


    //设置RadioButton的设置接口
    public interface OnItemSelectListener {
        /**
         * carId is "-1" when the tap cleared the selection.
         */
        void onItemSelected(int position, String carId);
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

    //设置Text的设置接口
    public interface OnTextClickListener{
        void onItemClick(int position,String carId,String bidPrice);
    }
    public void setOnTextClickListener(OnTextClickListener listener) {
        mTextListener  = listener;
    }
}
