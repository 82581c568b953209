/*
 * Shows a list of RotueViewModel rows in a RecyclerView whose rows can be swiped open. Each holder
 * binds the activity once when it is created and binds the row's view model on every bind. The
 * swipe item manager inherited from RecyclerSwipeAdapter tracks which rows are open by position.
 */
package com.melvatix.chpzDriver.modules.mine.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.app.AppViewModel;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel;

import java.util.List;

public class AllRouteAdapter extends RecyclerSwipeAdapter<AllRouteAdapter.ItemViewHolder> {

    private List<RotueViewModel> items;
    private AppActivity activity;

    public AllRouteAdapter(AppActivity activity, List<RotueViewModel> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Replaces the backing list without notifying the adapter, so the caller must trigger a
     * refresh afterwards.
     */
    public void setLists(List<RotueViewModel> items){
        this.items=items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rotueitem, parent, false);
        return new ItemViewHolder(activity,v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        final RotueViewModel item = items.get(position);
        viewHolder.setViewModel(item);
        // Registers the recycled view with the swipe manager for this position, so the swipe state
        // follows the item rather than the reused view.
        mItemManger.bindView(viewHolder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.viSwipe;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        public ItemViewHolder(AppActivity activity, View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setVariable(2, activity);
        }

        public void setViewModel(AppViewModel viewModel) {
            binding.setVariable(343, viewModel);
            // Applies the binding at once so a recycled row does not show the previous item's
            // values.
            binding.executePendingBindings();
        }

    }

}
