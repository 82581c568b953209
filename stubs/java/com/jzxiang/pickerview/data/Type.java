/* Stand-in for TimePickerDialog (com.jzxiang.pickerview, not served by any registry): only the members the app calls. */
package com.jzxiang.pickerview.data;

/** What the dialog picks; ALL is date and time of day. */
public enum Type {
    ALL
}
