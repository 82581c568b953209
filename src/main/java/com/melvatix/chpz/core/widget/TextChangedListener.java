package com.melvatix.chpz.core.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Keeps a password field to visible ASCII characters: spaces, Chinese and other characters are removed as they are typed. */
public class TextChangedListener implements TextWatcher {

    public static void stringWatcher(EditText editText) {
        editText.addTextChangedListener(new TextChangedListener());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String allowed = text.replaceAll("[^\\x21-\\x7e]", "");
        if (!allowed.equals(text)) {
            s.replace(0, s.length(), allowed);
        }
    }
}
