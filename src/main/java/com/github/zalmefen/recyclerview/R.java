package com.github.zalmefen.recyclerview;

public final class R {
    public static final class attr {
        public static final int layoutManager = 2130772489;
        public static final int reverseLayout = 2130772491;
        public static final int spanCount = 2130772490;
        public static final int stackFromEnd = 2130772492;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427530;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131427531;
        public static final int item_touch_helper_swipe_escape_velocity = 2131427532;
    }
    public static final class id {
        public static final int dataBinding = 2131820548;
        public static final int item_touch_helper_previous_elevation = 2131820553;
        public static final int onAttachStateChangeListener = 2131820560;
        public static final int onDateChanged = 2131820561;
        public static final int textWatcher = 2131820579;
    }
    public static final class layout {
        public static final int item_multi_type = 2130968753;
        public static final int item_single_type = 2130968755;
    }
    public static final class styleable {
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] RecyclerView = { 16842948, 16842993, 2130772489, 2130772490, 2130772491, 2130772492,
                2130772493, 2130772494, 2130772495, 2130772496, 2130772497 };
    }
}
