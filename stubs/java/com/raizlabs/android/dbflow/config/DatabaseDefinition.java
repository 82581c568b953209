/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls; a new database gets its data from DBFlow's migration scripts (below). */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's one SQLite file, named after the package (the database name), at version 1. Each
 * model's adapter is found by the {@code <Model>_Table} naming convention and its table is created
 * on first use. As DBFlow does on a database's creation, a new file runs the asset scripts
 * {@code migrations/<database name>/<version>.sql} for versions 0 to 1 (DBFlow's migration files;
 * no upgrades here). Tables are not all created before them as DBFlow's generated holder does, so
 * a script that fills a table creates it first (the adapter's own {@code CREATE TABLE IF NOT EXISTS}).
 */
public final class DatabaseDefinition {

    private static final int VERSION = 1;

    private final Context context;
    private final DatabaseHolder holder = new DatabaseHolder();
    private final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();
    private DatabaseWrapper wrapper;

    DatabaseDefinition(Context context) {
        this.context = context;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            SQLiteDatabase database = context.openOrCreateDatabase(
                    context.getPackageName() + ".db", Context.MODE_PRIVATE, null);
            if (database.getVersion() == 0) {
                onCreate(database);
            }
            wrapper = new DatabaseWrapper(database);
        }
        return wrapper;
    }

    /** The migration scripts of versions 0 to VERSION, then the version, in one transaction. */
    private void onCreate(SQLiteDatabase database) {
        database.beginTransaction();
        try {
            for (int version = 0; version <= VERSION; version++) {
                executeScript(database, "migrations/" + context.getPackageName() + "/" + version + ".sql");
            }
            database.setVersion(VERSION);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** As DBFlow reads them: "--" lines are comments, a statement ends with ";" at a line's end. */
    private void executeScript(SQLiteDatabase database, String path) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path), "UTF-8"))) {
            StringBuilder statement = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.startsWith("--")) {
                    continue;
                }
                statement.append(' ').append(line);
                if (line.endsWith(";")) {
                    database.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } catch (FileNotFoundException e) {
            // no script for this version
        } catch (IOException e) {
            throw new IllegalStateException("Can't read " + path, e);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> ModelAdapter<T> getModelAdapterForTable(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            try {
                Class<?> table = Class.forName(modelClass.getName() + "_Table", true, modelClass.getClassLoader());
                adapter = (ModelAdapter<T>) table.getConstructor(DatabaseHolder.class, DatabaseDefinition.class)
                        .newInstance(holder, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No adapter " + modelClass.getName() + "_Table for " + modelClass, e);
            }
            getWritableDatabase().execSQL(adapter.getCreationQuery());
            adapters.put(modelClass, adapter);
        }
        return adapter;
    }

    synchronized void close() {
        if (wrapper != null) {
            wrapper.close();
            wrapper = null;
        }
        adapters.clear();
    }
}
