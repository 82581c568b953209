/* Stand-in for the renamed data-binding RecyclerView adapter library (no artifact): only the type the checked-in ItemSingleTypeBinding names. */
package com.github.zalmefen.recyclerview;

/** Type of the item and presenter variables of item_single_type. */
public class Dummy {
}
