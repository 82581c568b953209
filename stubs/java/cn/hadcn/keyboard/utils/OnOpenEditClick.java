/* Stand-in for ChatKeyboard (cn.hadcn.keyboard, not served by any registry): only the members the app calls. */
package cn.hadcn.keyboard.utils;

/** Told when the user opens the text input. */
public interface OnOpenEditClick {
    void open();
}
