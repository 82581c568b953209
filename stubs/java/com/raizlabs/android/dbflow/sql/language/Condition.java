/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** {@code column = ?}, the value bound as an argument. */
public final class Condition implements SQLCondition {

    private final NameAlias column;
    private Object value;

    private Condition(NameAlias column) {
        this.column = column;
    }

    public static Condition column(NameAlias column) {
        return new Condition(column);
    }

    public Condition eq(Object value) {
        this.value = value;
        return this;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        sql.append(column.getQuery()).append("=?");
        args.add(value);
    }
}
