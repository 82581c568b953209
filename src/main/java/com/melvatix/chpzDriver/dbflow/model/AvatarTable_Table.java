/*
 * Maps AvatarTable objects to and from the `AvatarTable` SQLite table through the DBFlow
 * ModelAdapter contract. The static properties name the two columns for query building, and
 * getProperty turns a raw column name back into one of them. Writes go through bindToInsertValues
 * or bindToInsertStatement, reads through loadFromCursor. Row identity rests on userId alone,
 * which both getPrimaryConditionClause and exists use.
 */
package com.melvatix.chpzDriver.dbflow.model;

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

public final class AvatarTable_Table extends ModelAdapter<AvatarTable> {
  /**
   * Primary Key for userId
   */
  public static final Property<String> userId = new Property<String>(AvatarTable.class, "userId");

  public static final Property<String> userAvatar = new Property<String>(AvatarTable.class, "userAvatar");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,userAvatar};

  public AvatarTable_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AvatarTable> getModelClass() {
    return AvatarTable.class;
  }

  @Override
  public final String getTableName() {
    return "`AvatarTable`";
  }

  /**
   * The name is quoted first so plain and backticked input both match: "userAvatar" becomes
   * "`userAvatar`" and returns userAvatar, while a name that belongs to no column here falls to
   * the default and throws IllegalArgumentException.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`userId`": {
        return userId;
      }
      case "`userAvatar`": {
        return userAvatar;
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
  public final void bindToInsertValues(ContentValues contentValues, AvatarTable model) {
    contentValues.put("userId", model.userId != null ? model.userId : null);contentValues.put("userAvatar", model.userAvatar != null ? model.userAvatar : null);
  }

  /**
   * Updates reuse the insert mapping, so the key column userId is written on both paths.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, AvatarTable model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * Parameters are 1-based and shifted by start; with start 0, userId binds at 1 and userAvatar at
   * 2, matching the two placeholders of the insert query, and a null field binds SQL NULL instead
   * of a string.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AvatarTable model,
      int start) {
    if (model.userId != null) {
      statement.bindString(1 + start, model.userId);
    } else {
      statement.bindNull(1 + start);
    }if (model.userAvatar != null) {
      statement.bindString(2 + start, model.userAvatar);
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AvatarTable model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AvatarTable`(`userId`,`userAvatar`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AvatarTable`(`userId`,`userAvatar`) VALUES (?,?)";
  }

  /**
   * IF NOT EXISTS makes repeat calls a no-op, so an existing table with other columns is kept as
   * it is; the key on userId means each non-null user id has at most one avatar row.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `AvatarTable`(`userId` TEXT,`userAvatar` TEXT, PRIMARY KEY(`userId`));";
  }

  /**
   * Each field is overwritten: a column missing from the cursor (index -1) or holding NULL sets
   * the field to null, so a cursor selecting only userAvatar leaves userId null rather than
   * keeping a prior value.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, AvatarTable model) {
    int index_userId = cursor.getColumnIndex("userId");
    if (index_userId != -1 && !cursor.isNull(index_userId)) {
      model.userId = cursor.getString(index_userId);
    } else {
      model.userId = null;
    }
    int index_userAvatar = cursor.getColumnIndex("userAvatar");
    if (index_userAvatar != -1 && !cursor.isNull(index_userAvatar)) {
      model.userAvatar = cursor.getString(index_userAvatar);
    } else {
      model.userAvatar = null;
    }
  }

  /**
   * Counts rows matching the primary key clause and reports whether any exist, so the answer
   * depends only on userId.
   */
  @Override
  public final boolean exists(AvatarTable model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(AvatarTable.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AvatarTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(userId.eq(model.userId));
    return clause;
  }

  @Override
  public final AvatarTable newInstance() {
    return new AvatarTable();
  }
}
