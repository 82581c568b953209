/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.sql.language;

import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** A query on one table, with optional conditions joined by AND. */
public final class From<T> {

    private final Select select;
    private final ModelAdapter<T> adapter;
    private final List<SQLCondition> conditions = new ArrayList<>();

    From(Select select, Class<T> table) {
        this.select = select;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    /**
     * Conditions are added to this From itself. DBFlow instead returns a separate Where object to
     * query on.
     */
    public From<T> where(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            this.conditions.add(condition);
        }
        return this;
    }

    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        String sql = sql("SELECT " + select.columns, args);
        return adapter.loadAll(FlowManager.getDatabase().getWritableDatabase().rawQuery(sql, args));
    }

    /** The first matching row, or null. */
    public T querySingle() {
        List<Object> args = new ArrayList<>();
        String sql = sql("SELECT " + select.columns, args) + " LIMIT 1";
        List<T> rows = adapter.loadAll(FlowManager.getDatabase().getWritableDatabase().rawQuery(sql, args));
        return rows.isEmpty() ? null : rows.get(0);
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        SQLiteStatement statement = wrapper.compileStatement(sql("SELECT COUNT(*)", args), args);
        try {
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }

    private String sql(String head, List<Object> args) {
        StringBuilder sql = new StringBuilder(head).append(" FROM ").append(adapter.getTableName());
        Delete.appendWhere(sql, conditions, args);
        return sql.toString();
    }
}
