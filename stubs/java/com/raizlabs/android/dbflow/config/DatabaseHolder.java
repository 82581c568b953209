/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.config;

/** Handed to every {@code <Model>_Table} constructor; the one database lives in {@link DatabaseDefinition}. */
public final class DatabaseHolder {

    DatabaseHolder() {
    }
}
