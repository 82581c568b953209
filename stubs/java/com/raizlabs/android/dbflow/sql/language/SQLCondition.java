/* Stand-in for DBFlow 3.1 (not served by any registry): only the members the app calls. */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A WHERE condition: appends its SQL with {@code ?} placeholders and the matching values to args. */
public interface SQLCondition {

    void appendTo(StringBuilder sql, List<Object> args);
}
