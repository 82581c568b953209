/* Stand-in for FlexibleAdapter 5.0.0-rc (eu.davidea; no registry serves a compatible version): only the members the app calls. */
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** A section header, shown above the sectionable items that return it from getHeader(). */
public interface IHeader<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
