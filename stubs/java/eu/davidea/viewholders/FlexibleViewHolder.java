/* Stand-in for FlexibleAdapter 5.0.0-rc (eu.davidea; no registry serves a compatible version): only the members the app calls. */
package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/** Row holder: a click on the row goes to the adapter's OnItemClickListener. */
public class FlexibleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final FlexibleAdapter mAdapter;

    public FlexibleViewHolder(View view, FlexibleAdapter adapter) {
        super(view);
        mAdapter = adapter;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && mAdapter.mItemClickListener != null
                && mAdapter.mItemClickListener.onItemClick(position)) {
            toggleActivation();
        }
    }

    /** Marks the row activated when its position is selected. */
    protected void toggleActivation() {
        itemView.setActivated(mAdapter.isSelected(getAdapterPosition()));
    }
}
