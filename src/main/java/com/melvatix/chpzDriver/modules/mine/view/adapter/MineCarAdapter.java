/*
 * Supplies swipe-enabled rows for a list of car view models. Each row is inflated from the car
 * item layout and gets the hosting activity once, when its holder is created. On every bind it is
 * rebound to the view model at its position. The swipe library's item manager is told about each
 * bound row so it can keep track of which rows are swiped open.
 */
package com.melvatix.chpzDriver.modules.mine.view.adapter;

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
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineCarViewModel;

import java.util.List;

public class MineCarAdapter extends RecyclerSwipeAdapter<MineCarAdapter.ItemViewHolder> {
    private AppActivity activity;
    private List<MineCarViewModel> items;
    public MineCarAdapter(AppActivity activity, List<MineCarViewModel> viewModels){
        this.activity=activity;
        this.items=viewModels;
    }
    /**
     * Only swaps the list reference; the caller must notify the adapter afterwards, because
     * nothing here triggers a redraw.
     */
    public void setLists(List<MineCarViewModel> items){
        this.items=items;
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_car_item, parent, false);
        return new ItemViewHolder(activity,v);
    }
    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        final MineCarViewModel item = items.get(position);
        viewHolder.setViewModel(item);
        // Lets the swipe library's item manager attach to this row for its position, so open or
        // closed swipe state is kept per position rather than per recycled view.
        mItemManger.bindView(viewHolder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe view id, which the swipe manager looks up inside each
        // inflated item.
        return R.id.viSwipe;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        public ItemViewHolder(AppActivity activity,View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            // data binding variable id of the activity
            binding.setVariable(2,activity);
        }
        public void setViewModel(AppViewModel viewModel){
            // data binding variable id of the view model
            binding.setVariable(343,viewModel);
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item's data.
            binding.executePendingBindings();
        }
    }
}
