/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Holds the app's one database. No annotation processor runs here, so there is no generated holder:
 * the adapter of a model class is its {@code <Model>_Table} class (see {@link DatabaseDefinition}).
 */
public final class FlowManager {

    private static DatabaseDefinition database;

    private FlowManager() {
    }

    /** (Re)initialises: a previous database is closed, so each application start gets its own. */
    public static synchronized void init(FlowConfig config) {
        if (database != null) {
            database.close();
        }
        database = new DatabaseDefinition(config.context);
        if (config.openDatabasesOnInit) {
            database.getWritableDatabase();
        }
    }

    public static synchronized DatabaseDefinition getDatabase() {
        if (database == null) {
            throw new IllegalStateException("FlowManager.init(FlowConfig) has not been called");
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return getDatabase().getModelAdapterForTable(modelClass);
    }
}
