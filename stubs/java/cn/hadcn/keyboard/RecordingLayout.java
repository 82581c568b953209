/* Stand-in for ChatKeyboard (cn.hadcn.keyboard, not served by any registry): only the members the app calls. */
package cn.hadcn.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The voice recording indicator: a hint and the voice level (0 to MAX_LEVEL). Hidden until shown. */
public class RecordingLayout extends LinearLayout {
    public static final int MAX_LEVEL = 7;

    private final TextView hint;
    private final ProgressBar level;

    public RecordingLayout(Context context) {
        this(context, null);
    }

    public RecordingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        level = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        level.setMax(MAX_LEVEL);
        addView(level, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hint = new TextView(context);
        addView(hint);
        setVisibility(GONE);
    }

    /** @param state 1 recording, 0 about to cancel (finger slid away) */
    public void show(int state) {
        hint.setText(state == 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
        level.setVisibility(state == 0 ? INVISIBLE : VISIBLE);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
        level.setProgress(0);
    }

    public void setVoiceLevel(int voiceLevel) {
        level.setProgress(voiceLevel);
    }
}
