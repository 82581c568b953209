/* Stand-in for FlexibleAdapter 5.0.0-rc (eu.davidea; no registry serves a compatible version): only the members the app calls. */
package eu.davidea.flexibleadapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Selection of adapter positions, in the mode set with setMode. */
public abstract class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Mode {
        int IDLE = 0;
        int MULTI = 2;
    }

    private final Set<Integer> selected = new TreeSet<>();
    private int mode = Mode.IDLE;
    private boolean selectAll, lastItemInActionMode;

    /** Back to IDLE clears the selection. */
    public void setMode(int mode) {
        if (mode == Mode.IDLE) {
            selected.clear();
            lastItemInActionMode = this.mode != Mode.IDLE;
        }
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    public void addSelection(int position) {
        if (position >= 0 && position < getItemCount() && isSelectable(position)) selected.add(position);
    }

    public void removeSelection(int position) {
        selected.remove(position);
    }

    /** Selected positions in ascending order. */
    public List<Integer> getSelectedPositions() {
        return new ArrayList<>(selected);
    }

    public void selectAll() {
        selectAll = true;
        for (int i = 0; i < getItemCount(); i++) {
            if (isSelectable(i)) selected.add(i);
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    /** True after selectAll() until resetActionModeFlags(). */
    public boolean isSelectAll() {
        return selectAll;
    }

    /** True after a selection mode ended until resetActionModeFlags(). */
    public boolean isLastItemInActionMode() {
        return lastItemInActionMode;
    }

    public void resetActionModeFlags() {
        selectAll = false;
        lastItemInActionMode = false;
    }

    /** Forgets the selection without a refresh, for when positions change. */
    protected void forgetSelection() {
        selected.clear();
    }

    protected boolean isSelectable(int position) {
        return true;
    }
}
