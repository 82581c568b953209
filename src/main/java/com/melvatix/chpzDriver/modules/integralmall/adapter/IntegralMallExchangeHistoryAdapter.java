/*
 * Shows a list of exchange-history view models in a RecyclerView. onCreateViewHolder inflates each
 * row through data binding and keeps the binding on the holder. onBindViewHolder then sets that
 * row's model into the binding and applies it at once. The list passed to the constructor is kept
 * by reference, not copied, so later changes to it by the caller change what the adapter shows.
 */
package com.melvatix.chpzDriver.modules.integralmall.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallExchangeHistoryViewModel;

import java.util.List;

public class IntegralMallExchangeHistoryAdapter extends RecyclerView.Adapter<IntegralMallExchangeHistoryAdapter.IntegralMallExchangeHistoryViewHolder> {
    private Context mContext;
    private List<IntegralMallExchangeHistoryViewModel> mList;

    public IntegralMallExchangeHistoryAdapter(Context context, List<IntegralMallExchangeHistoryViewModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {

        // Both branches give mList.size(), so an empty list shows no rows. The list must not be
        // null, or this throws.
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public IntegralMallExchangeHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passes false for attachToRoot because RecyclerView attaches row views itself. Attaching
        // here would add the view twice.
        ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.exchangehistory_item_view, parent, false);
        IntegralMallExchangeHistoryViewHolder viewHolder=new IntegralMallExchangeHistoryViewHolder(binding.getRoot());
        // The binding is set right after construction, so getBinding returns null only before this
        // line.
        viewHolder.setBinding(binding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IntegralMallExchangeHistoryViewHolder holder, int position) {
        holder.getBinding().setVariable(348,mList.get(position));
        // Applies the binding immediately, so a recycled row shows its new item at once rather
        // than on the next frame with the previous item's data.
        holder.getBinding().executePendingBindings();
    }


   class IntegralMallExchangeHistoryViewHolder extends RecyclerView.ViewHolder {
       /**
        * Stays null until setBinding is called.
        */
       private ViewDataBinding binding;
        public IntegralMallExchangeHistoryViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
