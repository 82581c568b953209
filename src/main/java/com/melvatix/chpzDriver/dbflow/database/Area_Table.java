/*
 * DBFlow model adapter that maps Area objects to the Area SQLite table, which has three TEXT
 * columns with id as the primary key. Writes go through bindToInsertValues or
 * bindToInsertStatement, and both send null fields as SQL NULL. Reads go through loadFromCursor,
 * which leaves a field null when its column is absent from the cursor or NULL. Column lookup, the
 * insert query, the existence check and the primary-key clause all use the three static Property
 * objects, always in the order id, name, parentId.
 */
package com.melvatix.chpzDriver.dbflow.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Adapter for Area, in the shape of the other generated *_Table adapters (columns id, name, parentId).
 */
public final class Area_Table extends ModelAdapter<Area> {

  /** Primary Key for id */
  public static final Property<String> id = new Property<String>(Area.class, "id");

  public static final Property<String> name = new Property<String>(Area.class, "name");

  public static final Property<String> parentId = new Property<String>(Area.class, "parentId");

  /**
   * The order id, name, parentId matches the placeholder order in the insert query and the indexes
   * used in bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,parentId};

  public Area_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Area> getModelClass() {
    return Area.class;
  }

  @Override
  public final String getTableName() {
    // The name is quoted with backticks, like every column name in the generated SQL.
    return "`Area`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "id" and "`id`" both match the cases below;
    // any other name, including one from another table, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`parentId`": {
        return parentId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Area model) {
    // Keys are the unquoted column names, and a null field is stored as a NULL value.
    contentValues.put("id", model.id);
    contentValues.put("name", model.name);
    contentValues.put("parentId", model.parentId);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Area model) {
    // Updates write the same three columns as inserts, id included.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Area model, int start) {
    // start shifts every index. With start 0, id binds to placeholder 1, name to 2 and parentId to
    // 3, which matches the VALUES (?,?,?) order.
    bindStringOrNull(statement, 1 + start, model.id);
    bindStringOrNull(statement, 2 + start, model.name);
    bindStringOrNull(statement, 3 + start, model.parentId);
  }

  private static void bindStringOrNull(DatabaseStatement statement, int index, String value) {
    // Null fields go through bindNull instead of bindString, so a missing name or parentId is
    // stored as SQL NULL.
    if (value != null) {
      statement.bindString(index, value);
    } else {
      statement.bindNull(index);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Area model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Area`(`id`,`name`,`parentId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The compiled statement uses the same insert SQL, so it must stay in step with
    // getInsertStatementQuery and the bind order.
    return "INSERT INTO `Area`(`id`,`name`,`parentId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes it harmless to run against an existing database. Because id is the
    // primary key, a second row with the same id conflicts.
    return "CREATE TABLE IF NOT EXISTS `Area`(`id` TEXT,`name` TEXT,`parentId` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Area model) {
    model.id = stringOrNull(cursor, "id");
    model.name = stringOrNull(cursor, "name");
    model.parentId = stringOrNull(cursor, "parentId");
  }

  private static String stringOrNull(Cursor cursor, String column) {
    // getColumnIndex returns -1 when the column is not in the cursor's projection, so a partial
    // query leaves that field null instead of throwing.
    int index = cursor.getColumnIndex(column);
    return index != -1 && !cursor.isNull(index) ? cursor.getString(index) : null;
  }

  @Override
  public final boolean exists(Area model, DatabaseWrapper wrapper) {
    // Counts rows that match the model's id and reports whether a matching row was found.
    return SQLite.selectCountOf()
    .from(Area.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Area model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The condition uses only id, matching the PRIMARY KEY(`id`) in the creation query.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final Area newInstance() {
    return new Area();
  }
}
