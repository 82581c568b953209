/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(T value) {
        return Condition.column(getNameAlias()).eq(value);
    }
}
