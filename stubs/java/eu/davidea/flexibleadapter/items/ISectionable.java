/* Stand-in for FlexibleAdapter 5.0.0-rc (eu.davidea; no registry serves a compatible version): only the members the app calls. */
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** An item that belongs to the section of a header. */
public interface ISectionable<VH extends RecyclerView.ViewHolder, H extends IHeader> extends IFlexible<VH> {
    H getHeader();

    void setHeader(H header);
}
