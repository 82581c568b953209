/* Stand-in for ChatKeyboard (cn.hadcn.keyboard, not served by any registry): only the members the app calls. */
package cn.hadcn.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import cn.hadcn.keyboard.media.MediaBean;
import cn.hadcn.keyboard.utils.OnOpenEditClick;

/**
 * The chat input bar: [语音] input [表情] [+] [发送], and below it a panel with either the
 * emoticons (a tap inserts one at the cursor) or the media entries. In voice mode the input is
 * replaced by a hold-to-talk button whose touch reports the RecordingActions: START on press,
 * WILLCANCEL / RESTORE when the finger slides above / back onto it, COMPLETE or CANCELED on release.
 */
public class ChatKeyboardLayout extends LinearLayout {

    public enum RecordingAction {START, COMPLETE, CANCELED, WILLCANCEL, RESTORE}

    public interface OnChatKeyBoardListener {
        void onSendBtnClick(String msg);

        void onRecordingAction(RecordingAction action);

        /** A bar button (voice, emoticons, media) was pressed. */
        void onBtnClick();
    }

    private static final String PREFS = "chat_keyboard";
    private static final String KEY_EMOTICONS = "emoticons";
    private static final String EMOJI = "😀 😁 😂 😃 😄 😅 😆 😉 😊 😋 😎 😍 😘 🙂 🤔 😐 😏 😣 😥 😮 "
            + "😪 😫 😴 😌 😛 😜 😝 😒 😓 😔 😕 😲 😖 😞 😟 😤 😢 😭 😨 😩 😬 😰 😱 😳 😡 😠 😷 👍 👎 👌 👏 🙏 💪 🌹 ❤";

    public static boolean isEmoticonInitSuccess(Context context) {
        return prefs(context).contains(KEY_EMOTICONS);
    }

    /** Stores the emoticon set the panel offers: the emoji when withEmoji, else none. */
    public static void initEmoticonsDB(Context context, boolean withEmoji) {
        prefs(context).edit().putString(KEY_EMOTICONS, withEmoji ? EMOJI : "").apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private final EditText input;
    private final Button voiceBtn, talkBtn, emoticonBtn, mediaBtn;
    private final GridView emoticonPanel, mediaPanel;
    private OnChatKeyBoardListener listener;
    private OnOpenEditClick openEditClick;
    private boolean willCancel;

    public ChatKeyboardLayout(Context context) {
        this(context, null);
    }

    public ChatKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        voiceBtn = button(bar, "语音");
        input = new EditText(context);
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        talkBtn = new Button(context);
        talkBtn.setText("按住 说话");
        talkBtn.setVisibility(GONE);
        bar.addView(talkBtn, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        emoticonBtn = button(bar, "表情");
        emoticonBtn.setVisibility(GONE);
        mediaBtn = button(bar, "+");
        mediaBtn.setVisibility(GONE);
        Button sendBtn = button(bar, "发送");
        addView(bar);
        emoticonPanel = panel(context, 8);
        mediaPanel = panel(context, 4);

        sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSendBtnClick(input.getText().toString());
            }
        });
        voiceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVoiceMode(talkBtn.getVisibility() != VISIBLE);
                hideBottomPop();
                barButtonClicked();
            }
        });
        emoticonBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVoiceMode(false);
                togglePanel(emoticonPanel);
            }
        });
        mediaBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(mediaPanel);
            }
        });
        input.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    emoticonPanel.setVisibility(GONE);
                    mediaPanel.setVisibility(GONE);
                    if (openEditClick != null) openEditClick.open();
                }
                return false;
            }
        });
        emoticonPanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                input.getText().insert(Math.max(0, input.getSelectionStart()), (String) parent.getItemAtPosition(position));
            }
        });
        mediaPanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MediaBean bean = (MediaBean) parent.getItemAtPosition(position);
                if (bean.listener != null) bean.listener.onMediaClick(bean.id);
            }
        });
        talkBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        willCancel = false;
                        talkBtn.setText("松开 结束");
                        record(RecordingAction.START);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        boolean above = event.getY() < 0;
                        if (above != willCancel) {
                            willCancel = above;
                            record(above ? RecordingAction.WILLCANCEL : RecordingAction.RESTORE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        talkBtn.setText("按住 说话");
                        boolean send = event.getActionMasked() == MotionEvent.ACTION_UP && !willCancel;
                        record(send ? RecordingAction.COMPLETE : RecordingAction.CANCELED);
                        break;
                }
                return true;
            }
        });
    }

    private Button button(LinearLayout bar, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        bar.addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private GridView panel(Context context, int columns) {
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setVisibility(GONE);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return grid;
    }

    private void record(RecordingAction action) {
        if (listener != null) listener.onRecordingAction(action);
    }

    private void barButtonClicked() {
        if (listener != null) listener.onBtnClick();
    }

    private void setVoiceMode(boolean voice) {
        talkBtn.setVisibility(voice ? VISIBLE : GONE);
        input.setVisibility(voice ? GONE : VISIBLE);
        voiceBtn.setText(voice ? "键盘" : "语音");
    }

    private void togglePanel(GridView panel) {
        boolean show = panel.getVisibility() != VISIBLE;
        hideBottomPop();
        panel.setVisibility(show ? VISIBLE : GONE);
        barButtonClicked();
    }

    /** Shows the emoticon button; the panel offers the set stored by initEmoticonsDB. */
    public void showEmoticons() {
        String stored = prefs(getContext()).getString(KEY_EMOTICONS, "");
        List<String> emoticons = stored.isEmpty() ? Arrays.<String>asList() : Arrays.asList(stored.split(" "));
        emoticonPanel.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, emoticons));
        emoticonBtn.setVisibility(VISIBLE);
    }

    /** Shows the "+" button whose panel lists the given entries. */
    public void showMedias(List<MediaBean> medias) {
        mediaPanel.setAdapter(new ArrayAdapter<MediaBean>(getContext(), 0, medias) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView != null ? (TextView) convertView : new TextView(getContext());
                MediaBean bean = getItem(position);
                cell.setGravity(Gravity.CENTER);
                cell.setText(bean.label);
                cell.setCompoundDrawablesWithIntrinsicBounds(0, bean.drawableId, 0, 0);
                return cell;
            }
        });
        mediaBtn.setVisibility(VISIBLE);
    }

    /** Removes the whole input bar (a conversation the user cannot answer). */
    public void hideKeyboard() {
        hideBottomPop();
        setVisibility(GONE);
    }

    /** Closes the emoticon / media panel and the soft keyboard. */
    public void hideBottomPop() {
        emoticonPanel.setVisibility(GONE);
        mediaPanel.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void clearInputArea() {
        input.setText("");
    }

    public void setOnKeyBoardBarListener(OnChatKeyBoardListener listener) {
        this.listener = listener;
    }

    public void setOpenEditClick(OnOpenEditClick openEditClick) {
        this.openEditClick = openEditClick;
    }
}
