/*
 * Renders a chat message list in a RecyclerView, choosing one data-bound layout per message type
 * and serving list items to visibility-tracking code through ItemsProvider. The message list is a
 * static field, so the constructor, the mutators and the static helpers all work on one shared
 * list. getItemViewType passes each message's type to onCreateViewHolder, which builds a
 * VideoViewHolder for video types and a plain ViewHolder for the rest, and onBindViewHolder pushes
 * the message into that holder's binding.
 */
package com.melvatix.chpzDriver.modules.message.chat.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.widget.visibility.items.ListItem;
import com.melvatix.chpz.core.widget.visibility.scroll.ItemsProvider;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.holder.VideoViewHolder;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemsProvider {

    /**
     * Static, so every adapter instance and the static helpers read the same list; the constructor
     * stores the caller's list object itself rather than a copy.
     */
    private static List<ChatViewModel> datas = new ArrayList<>();
    private RecyclerView recyclerView;

    public ChatAdapter(List<ChatViewModel> datas) {
        this.datas = datas;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Clears and refills the shared list in place; no notify call is made here, so refreshing the
     * view is left to the caller.
     */
    public void setDatas(List<ChatViewModel> data) {
        datas.clear();
        datas.addAll(data);
    }

    public void addData(ChatViewModel data) {
        datas.add(data);
    }

    /**
     * Finds the first message with a matching id (TextUtils.equals also treats two null ids as
     * equal), puts the new object in the same slot and redraws only that row; an unknown id
     * changes nothing.
     */
    public void modifyData(ChatViewModel data) {
        int index = -1;
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(datas.get(i).getMessageId(), data.getMessageId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            datas.remove(index);
            datas.add(index, data);
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getMessageType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Fallback for any type not listed below, for example 12.
        int layoutId = R.layout.nofoundtype_layout;
        // view types are the message types of ChatViewModel
        switch (viewType) {
            case 0:
                layoutId = R.layout.normallefttext_layout;
                break;
            case 1:
                layoutId = R.layout.normalrighttext_layout;
                break;
            case 2:
                layoutId = R.layout.normalleftimage_layout;
                break;
            case 3:
                layoutId = R.layout.normalrightimage_layout;
                break;
            case 4:
                layoutId = R.layout.normalleftvoice_layout;
                break;
            case 5:
                layoutId = R.layout.normalrightvoice_layout;
                break;
            case 8:
                layoutId = R.layout.normalleftlocation_layout;
                break;
            case 9:
                layoutId = R.layout.normalrightlocation_layout;
                break;
            // Both system types share one layout; the model's constructor sets 10 for system
            // messages.
            case 10:
            case 11:
                layoutId = R.layout.systemtext_layout;
                break;
            // Video types return early with a VideoViewHolder, which keeps its own playback state,
            // instead of the plain holder built below.
            case 6: {
                layoutId = R.layout.normalleftvideo_layout;
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
                VideoViewHolder videoHolder = new VideoViewHolder(binding);
                videoHolder.setBinding(binding);
                return videoHolder;
            }
            case 7: {
                layoutId = R.layout.normalrightvideo_layout;
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
                VideoViewHolder videoHolder = new VideoViewHolder(binding);
                videoHolder.setBinding(binding);
                return videoHolder;
            }
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // executePendingBindings then applies the message at once, so a recycled row does not
            // briefly show its previous message.
            viewHolder.getBinding().setVariable(195, datas.get(position));
            viewHolder.getBinding().executePendingBindings();
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.getBinding().setVariable(195, datas.get(position));
            // Called after the variable is set, to start playback or a download for this message.
            videoViewHolder.onBind(datas.get(position));
            videoViewHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    //是否显示时间
    public static boolean visible(ChatViewModel viewModel) {
        // A null model, or one not found in the shared list, gives false.
        boolean isVisible = false;
        if (viewModel != null && datas.contains(viewModel)) {
            int position = datas.indexOf(viewModel);
            if (position == 0) {    //第一行显示
                isVisible = true;
            } else if (position > 0) {
                String lastdate = datas.get(position - 1).getMessageDate();
                String currentdate = viewModel.getMessageDate();
                // The first row always shows its time; a later row shows it only when
                // secondsBetween2 of the previous and current dates is above 300, so 301 shows it
                // and exactly 300 does not.
                if (DateUtil.secondsBetween2(lastdate, currentdate) > 300) {
                    isVisible = true;
                }
            }
        }
        return isVisible;
    }

    //是否显示详情
    public static boolean showDetails(ChatViewModel viewModel) {
        boolean isVisible = false;
        // True only for a non-empty skip type.
        if (!TextUtils.isEmpty(viewModel.getSkipType())) {
            isVisible = true;
        }
        return isVisible;
    }

    @Override
    public ListItem getListItem(int position) {
        // Needs setRecyclerView first; returns null when the row is not laid out or its holder is
        // not a ListItem, and of the holders shown only VideoViewHolder is one.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof ListItem) {
            return (ListItem) viewHolder;
        }
        return null;
    }

    @Override
    public int listItemSize() {
        return getItemCount();
    }

    /**
     * Holder for non-video rows; setBinding must run before binding, since onBindViewHolder reads
     * getBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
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
