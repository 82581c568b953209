/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.sql.language;

import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Delete {

    private Delete() {
    }

    /** Deletes the rows of the model's table that match all conditions (all rows if none). */
    public static <T> void table(Class<T> table, SQLCondition... conditions) {
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(FlowManager.getModelAdapter(table).getTableName());
        List<Object> args = new ArrayList<>();
        appendWhere(sql, Arrays.asList(conditions), args);
        SQLiteStatement statement = FlowManager.getDatabase().getWritableDatabase().compileStatement(sql.toString(), args);
        try {
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    static void appendWhere(StringBuilder sql, List<SQLCondition> conditions, List<Object> args) {
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendTo(sql, args);
        }
    }
}
