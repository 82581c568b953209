/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one SQLite file, named after the package. Each model's adapter is found by the
 * {@code <Model>_Table} naming convention and its table is created on first use.
 */
public final class DatabaseDefinition {

    private final Context context;
    private final DatabaseHolder holder = new DatabaseHolder();
    private final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();
    private DatabaseWrapper wrapper;

    DatabaseDefinition(Context context) {
        this.context = context;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            wrapper = new DatabaseWrapper(context.openOrCreateDatabase(
                    context.getPackageName() + ".db", Context.MODE_PRIVATE, null));
        }
        return wrapper;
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
