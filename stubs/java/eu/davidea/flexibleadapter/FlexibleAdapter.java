/* Stand-in for FlexibleAdapter 5.0.0-rc (eu.davidea; no registry serves a compatible version): only the members the app calls. */
package eu.davidea.flexibleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.davidea.fastscroller.FastScroller;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a list of items; once headers are shown, each run of sectionable items is preceded by its
 * header. Positions (getItem, selection, clicks) count the shown rows, headers included. An item's
 * layout is its view type.
 */
@SuppressWarnings("unchecked")
public class FlexibleAdapter<T extends IFlexible> extends SelectableAdapter {

    public interface OnItemClickListener {
        /** @return true if the click was handled (the row then shows its selection state) */
        boolean onItemClick(int position);
    }

    public interface OnUpdateListener {
        /** Called after the data set is replaced, with the number of items (headers not counted). */
        void onUpdateEmptyView(int size);
    }

    protected RecyclerView mRecyclerView;
    protected FastScroller mFastScroller;
    public OnItemClickListener mItemClickListener;
    private OnUpdateListener mUpdateListener;
    private List<T> mItems;
    private final List<T> mShown = new ArrayList<>();
    private boolean headersShown;

    /** @param listeners an object implementing any of the listener interfaces above */
    public FlexibleAdapter(List<T> items, Object listeners) {
        mItems = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        if (listeners instanceof OnItemClickListener) mItemClickListener = (OnItemClickListener) listeners;
        if (listeners instanceof OnUpdateListener) mUpdateListener = (OnUpdateListener) listeners;
        rebuild();
    }

    private void rebuild() {
        mShown.clear();
        IHeader last = null;
        for (T item : mItems) {
            if (headersShown && item instanceof ISectionable) {
                IHeader header = ((ISectionable) item).getHeader();
                if (header != null && !header.equals(last)) mShown.add((T) header);
                last = header;
            }
            mShown.add(item);
        }
    }

    private void refresh() {
        forgetSelection();
        rebuild();
        notifyDataSetChanged();
    }

    /** Inserts the item at the given position of the data set (headers not counted). */
    public boolean addItem(int position, T item) {
        if (position < 0 || item == null) return false;
        mItems.add(Math.min(position, mItems.size()), item);
        refresh();
        return true;
    }

    public void updateDataSet(List<T> items, boolean animate) {
        mItems = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        refresh();
        if (mUpdateListener != null) mUpdateListener.onUpdateEmptyView(mItems.size());
    }

    /** The shown row at position, or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < mShown.size() ? mShown.get(position) : null;
    }

    public boolean hasSameHeader(IFlexible item, IHeader header) {
        return header != null && item instanceof ISectionable && header.equals(((ISectionable) item).getHeader());
    }

    public FlexibleAdapter<T> setDisplayHeadersAtStartUp(boolean displayHeaders) {
        headersShown = displayHeaders;
        refresh();
        return this;
    }

    public FlexibleAdapter<T> showAllHeaders() {
        return setDisplayHeadersAtStartUp(true);
    }

    /** Headers scroll with the list here; nothing sticks to the top. */
    public FlexibleAdapter<T> enableStickyHeaders() {
        return this;
    }

    /** A header is only ever shown above its items, so none is left orphaned. */
    public FlexibleAdapter<T> setRemoveOrphanHeaders(boolean removeOrphanHeaders) {
        return this;
    }

    /** Rows are not animated here. */
    public FlexibleAdapter<T> setAnimationOnScrolling(boolean animate) {
        return this;
    }

    public void setFastScroller(FastScroller fastScroller, int accentColor) {
        setFastScroller(fastScroller, accentColor, null);
    }

    public void setFastScroller(FastScroller fastScroller, int accentColor,
                                FastScroller.OnScrollStateChangeListener stateChangeListener) {
        mFastScroller = fastScroller;
        fastScroller.setRecyclerView(mRecyclerView);
        fastScroller.addOnScrollStateChangeListener(stateChangeListener);
    }

    @Override
    protected boolean isSelectable(int position) {
        return !(getItem(position) instanceof IHeader);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    @Override
    public int getItemCount() {
        return mShown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mShown.get(position).getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (T item : mShown) {
            if (item.getLayoutRes() == viewType) {
                return item.createViewHolder(this, LayoutInflater.from(parent.getContext()), parent);
            }
        }
        throw new IllegalStateException("No item with layout " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        mShown.get(position).bindViewHolder(this, holder, position, payloads);
    }
}
