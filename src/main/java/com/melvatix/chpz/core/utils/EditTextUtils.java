/*
 * Turns off copy, cut and paste on an input field. It disables long-press and text selection, then
 * installs one callback that refuses every text action menu.
 */
package com.melvatix.chpz.core.utils;

import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

public class EditTextUtils {

    /** Blocks long-press, text selection and paste on the field. */
    public static void disableCopyAndPaste(EditText editText) {
        ActionMode.Callback noActions = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no copy, cut or paste menu is shown.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(noActions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The insertion callback covers the paste menu at the cursor and exists only from
            // Android 6 (API 23), hence the version check.
            editText.setCustomInsertionActionModeCallback(noActions);
        }
    }
}
