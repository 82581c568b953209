/* Stand-in for FlexibleAdapter 5.0.0-rc (eu.davidea; no registry serves a compatible version): only the members the app calls. */
package eu.davidea.flexibleadapter.items;

import eu.davidea.viewholders.FlexibleViewHolder;

/** Base of the app's list items. */
public abstract class AbstractFlexibleItem<VH extends FlexibleViewHolder> implements IFlexible<VH> {
}
