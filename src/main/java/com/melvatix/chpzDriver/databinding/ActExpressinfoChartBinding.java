/*
 * Holds typed references to the views of the act_expressinfo_chart layout, so a screen can reach
 * them without id lookups: five text views and a line chart under a LinearLayout root. The static
 * inflate and bind factories all reach the constructor, which maps the view tree into an index
 * array once and copies each slot into a final field. No variables are bound, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears one flag and writes
 * nothing to the views.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;

import lecho.lib.hellocharts.view.LineChartView;

public class ActExpressinfoChartBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is kept for the
     * root, so these entries run from 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView dibuxianshiShidu;
    public final TextView dibuxianshiWendu;
    public final TextView infoChartDangqianshijian;
    public final TextView infoChartDangqianshijianOne;
    public final TextView infoChartDangqianshijianThree;
    public final LineChartView lineChart;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1;
     * hasPendingBindings counts any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_chart_dangqianshijian_one, 1);
        sViewsWithIds.put(R.id.info_chart_dangqianshijian, 2);
        sViewsWithIds.put(R.id.info_chart_dangqianshijian_three, 3);
        sViewsWithIds.put(R.id.line_chart, 4);
        sViewsWithIds.put(R.id.dibuxianshi_wendu, 5);
        sViewsWithIds.put(R.id.dibuxianshi_shidu, 6);
    }

    public ActExpressinfoChartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 7 is the slot count: the root at 0 plus the six ids listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dibuxianshiShidu = (TextView) bindings[6];
        this.dibuxianshiWendu = (TextView) bindings[5];
        this.infoChartDangqianshijian = (TextView) bindings[2];
        this.infoChartDangqianshijianOne = (TextView) bindings[1];
        this.infoChartDangqianshijianThree = (TextView) bindings[3];
        this.lineChart = (LineChartView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mboundView0 is the root taken from slot 0; its layout tag is cleared once the tree has
        // been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit suffices because this layout binds no expressions.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and cleared under the lock so that an invalidateAll racing with this call is
     * not lost; there is nothing to write to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    public static ActExpressinfoChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActExpressinfoChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActExpressinfoChartBinding) DataBindingUtil.inflate(inflater, R.layout.act_expressinfo_chart, root, attachToRoot, bindingComponent);
    }

    public static ActExpressinfoChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActExpressinfoChartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.act_expressinfo_chart, null, false), bindingComponent);
    }

    public static ActExpressinfoChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActExpressinfoChartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout; any other view, including one with no tag, ends in the
        // RuntimeException below.
        if ("layout/act_expressinfo_chart_0".equals(view.getTag())) {
            return new ActExpressinfoChartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
