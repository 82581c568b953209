/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.sql.language.property;

public class IntProperty extends BaseProperty {

    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
