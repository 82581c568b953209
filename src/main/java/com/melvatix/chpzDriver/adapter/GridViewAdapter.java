/*
 * Single-choice grid of text filters, where at most one position is checked at a time. Each holder
 * forwards its click back to the adapter through OnHolderClickedListener. The adapter toggles the
 * position in checkedLists and rebinds every row, and each row's CheckedTextView shows whether its
 * position is in that list. setData supplies the labels, and getCheckedId reports the chosen
 * position or -1 when nothing is checked.
 */
package com.melvatix.chpzDriver.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.handler.OnHolderClickedListener;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends RecyclerView.Adapter implements OnHolderClickedListener{

    private ArrayList<String> mDatas;
    /**
     * Holds the selected positions; onItemClickEvent keeps it to at most one entry.
     */
    private List<Integer> checkedLists = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_car_type_filter, parent, false);
        return new GridViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips binding when data is absent or the position is past the end.
        if (mDatas != null && position < mDatas.size()) {
            GridViewHolder viewHolder = (GridViewHolder) holder;
            viewHolder.tv_filter.setText(mDatas.get(position));
            if (getCheckedLists().contains(position)) {
                viewHolder.tv_filter.setChecked(true);
            } else {
                viewHolder.tv_filter.setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onItemClick(int position) {
        onItemClickEvent(position);
    }

    /**
     * Toggles a single selection. With 1 checked, clicking 3 clears the list and stores 3;
     * clicking 3 again removes it and leaves nothing checked. Each call then rebinds all rows.
     */
    public void onItemClickEvent(int pos){
        // Boxing makes remove(Object) drop the value 3 rather than remove(int) dropping the
        // element at index 3.
        Integer position = pos;
        if (checkedLists.contains(position)) {
            checkedLists.remove(position);
        } else {
            checkedLists.clear();
            checkedLists.add(position);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored, so the previous labels stay in place.
     */
    public void setData(ArrayList<String> mDatas) {
        if (mDatas != null) {
            this.mDatas = mDatas;

        }
    }

    public void clearChecked() {
        checkedLists.clear();
        notifyDataSetChanged();
    }

    public List<Integer> getCheckedLists() {
        return checkedLists;
    }

    /**
     * Returns the only checked position, or -1 when the list is empty.
     */
    public Integer getCheckedId() {
        return (checkedLists != null && checkedLists.size() > 0 ? checkedLists.get(0) : -1);
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private View itemView;
        private OnHolderClickedListener mListener;
        private CheckedTextView tv_filter;

        public GridViewHolder(View itemView, OnHolderClickedListener listener) {
            super(itemView);
            this.itemView = itemView;
            tv_filter = (CheckedTextView) itemView.findViewById(R.id.tv_filter);
            this.itemView.setOnClickListener(this);
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            // -1 is RecyclerView's no-position value, for example when the holder has just been
            // removed, so such clicks are dropped.
            if(this.getAdapterPosition() != -1) {
                mListener.onItemClick(this.getAdapterPosition());
            }
        }
    }
}
