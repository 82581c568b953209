/*
 * Grid adapter for picked images. setImages copies the list and, while it holds fewer than
 * maxImgCount images, appends one blank ImageItem as an "add" cell; getImages strips that cell
 * again. Each cell is a bare ImageView whose height is a third of the parent's width. Clicks
 * report the adapter position to the listener, or -1 for the add cell.
 */
package com.melvatix.chpzDriver.modules.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的网格：末尾带一个“添加”格（未达到上限时），点击图片回调其位置，点击“添加”回调 -1。
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageHolder> {

    /** “添加”格回调的位置 */
    private static final int IMAGE_ITEM_ADD = -1;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final int maxImgCount;
    /**
     * Holds the picked images plus, when hasAddCell is true, one trailing empty ImageItem; every
     * position check in this class relies on that trailing slot being last.
     */
    private List<ImageItem> data = new ArrayList<>();
    /**
     * Computed only in setImages, so it stays in step with data only if data is replaced through
     * that method.
     */
    private boolean hasAddCell;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> images, int maxImgCount) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        setImages(images);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> images) {
        // Copies first, so appending the placeholder never touches the caller's list. With
        // maxImgCount 3, two images give data size 3 with the add cell last; three images give
        // size 3 with no add cell.
        data = new ArrayList<>(images);
        hasAddCell = data.size() < maxImgCount;
        if (hasAddCell) {
            data.add(new ImageItem());
        }
        notifyDataSetChanged();
    }

    /** 已选的图片（不含“添加”格）。 */
    public List<ImageItem> getImages() {
        // With an add cell present it returns a new list without the last item; otherwise it
        // returns the internal list itself, so changes to the result reach the adapter's data.
        return hasAddCell ? new ArrayList<>(data.subList(0, data.size() - 1)) : data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Before layout the parent's width is 0, so 100dp converted by density is used instead
        // (300 px at density 3). A 1080 px wide parent gives 360.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3
                : (int) (100 * context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // One twentieth of the cell size on every side, for example 18 px for a 360 px cell.
        int padding = size / 20;
        imageView.setPadding(padding, padding, padding, padding);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, int position) {
        // Only the last position counts as the add cell, and only while the count is below the
        // limit.
        final boolean isAddCell = hasAddCell && position == data.size() - 1;
        if (isAddCell) {
            // The scale type is set in both branches because recycled holders move between add
            // cells and image cells.
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
            holder.imageView.setImageResource(android.R.drawable.ic_input_add);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The context is cast to Activity, so building the adapter with a non-Activity context
            // throws ClassCastException here.
            ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, data.get(position).path,
                    holder.imageView, 0, 0);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // isAddCell is fixed at bind time, while image cells ask getAdapterPosition at
                    // click time, so the position still holds if items moved since binding.
                    listener.onItemClick(v, isAddCell ? IMAGE_ITEM_ADD : holder.getAdapterPosition());
                }
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
