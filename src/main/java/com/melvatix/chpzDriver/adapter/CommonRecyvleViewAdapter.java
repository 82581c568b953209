/*
 * Adapts a list to RecyclerView rows through data binding. Each row is inflated from the layout
 * that getItemLayoutId returns, and the item at its position is written into the binding variable
 * variableId. setLists and addLists only change the backing list, so the caller must call a notify
 * method afterwards. A row click listener is attached when views are created, so it has to be set
 * before the first rows are made.
 */
package com.melvatix.chpzDriver.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.base.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的数据绑定列表适配器：每行用 itemLayoutId 膨胀，并把条目设置到 BR 变量 variableId 上。
 * 列表按引用持有，调用方修改自己的列表后调用 notifyDataSetChanged 即可。
 */
public class CommonRecyvleViewAdapter<T> extends RecyclerView.Adapter<CommonRecyvleViewAdapter.BindingHolder> {

    /**
     * Holds the caller's list by reference until setLists replaces it with a copy owned by the
     * adapter.
     */
    private List<T> items;
    private final int itemLayoutId;
    private final int variableId;
    /**
     * Read only in onCreateViewHolder; rows created before it is set never receive it.
     */
    private MyItemClickListener onItemClickListener;

    public CommonRecyvleViewAdapter(List<T> items, @LayoutRes int itemLayoutId, int variableId) {
        this.items = items;
        this.itemLayoutId = itemLayoutId;
        this.variableId = variableId;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** 第一页：用一份拷贝替换当前内容（调用方随后会清空并复用自己的列表）。 */
    public void setLists(List<T> lists) {
        // After this call, addLists appends to the copy rather than to the caller's list.
        this.items = new ArrayList<>(lists);
    }

    /** 后续页：追加到当前内容之后。 */
    public void addLists(List<T> lists) {
        this.items.addAll(lists);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
        final BindingHolder holder = new BindingHolder(binding);
        // 只有设置了行点击监听时才接管根视图的点击，其余行的点击由布局自己的绑定处理
        if (onItemClickListener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after inserts or
                    // removals; NO_POSITION during a pending removal is ignored.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.binding.setVariable(variableId, items.get(position));
        // Binds immediately instead of on the next frame, so the row shows the new item before it
        // is measured and drawn.
        holder.binding.executePendingBindings();
    }

    /** 行布局；有多种行类型的子类按 viewType 返回不同布局。 */
    protected int getItemLayoutId(int viewType) {
        return itemLayoutId;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set the variable without looking up views.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
