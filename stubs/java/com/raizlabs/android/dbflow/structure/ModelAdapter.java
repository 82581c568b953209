/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** Base of the generated {@code <Model>_Table} adapters: the table's SQL and bindings plus the row writes. */
public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract BaseProperty getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues contentValues, T model);

    public abstract void bindToContentValues(ContentValues contentValues, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public void save(T model) {
        if (exists(model, databaseDefinition.getWritableDatabase())) {
            update(model);
        } else {
            insert(model);
        }
    }

    public void insert(T model) {
        SQLiteStatement statement = databaseDefinition.getWritableDatabase()
                .compileStatement(getInsertStatementQuery(), new ArrayList<Object>());
        try {
            bindToInsertStatement(new DatabaseStatement(statement), model, 0);
            // Unlike DBFlow, whose insert writes the new row id back into an auto-increment key,
            // this stub ignores the id that executeInsert returns. The model's key stays as it
            // was.
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /** Writes every column of the row that has this model's primary key; no row, no change. */
    public void update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder sql = new StringBuilder("UPDATE ").append(getTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (String column : values.keySet()) {
            sql.append(args.isEmpty() ? "" : ",").append(QueryBuilder.quoteIfNeeded(column)).append("=?");
            args.add(values.get(column));
        }
        sql.append(" WHERE ");
        getPrimaryConditionClause(model).appendTo(sql, args);
        execute(sql, args);
    }

    public void delete(T model) {
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(getTableName()).append(" WHERE ");
        List<Object> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendTo(sql, args);
        execute(sql, args);
    }

    private void execute(StringBuilder sql, List<Object> args) {
        SQLiteStatement statement = databaseDefinition.getWritableDatabase().compileStatement(sql.toString(), args);
        try {
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** The rows of a query as new models. */
    public List<T> loadAll(Cursor cursor) {
        List<T> models = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                T model = newInstance();
                loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }
}
