/*
 * Plain data for one filter group: a title and a list of Children, each a value with a selected
 * flag. FlowPopWindow flips these flags in place, so whoever passed the groups in reads the
 * selection from the same objects.
 */
package com.melvatix.chpzDriver.widght.pop;

import java.util.List;

/**
 * 筛选弹窗中的一组选项（如 货物类型、运输类型、车长）。
 */
public class FiltrateBean {

    private String typeName;
    /**
     * May be null; FlowPopWindow then shows the group title with no options.
     */
    private List<Children> children;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    /** 组内的一个选项及其选中状态。 */
    public static class Children {
        private String value;
        /**
         * Read when chips are painted and flipped on each tap, so it holds the current selection.
         */
        private boolean selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
