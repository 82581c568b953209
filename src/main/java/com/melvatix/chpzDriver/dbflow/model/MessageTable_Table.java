/*
 * Maps MessageTable objects to and from the `MessageTable` SQLite table through the DBFlow
 * ModelAdapter contract. The ten static properties name the columns for queries, and
 * ALL_COLUMN_PROPERTIES, the insert query, the creation query and bindToInsertStatement all use
 * the same column order, so a column change has to touch each of them. Models are written through
 * bindToInsertValues or bindToInsertStatement and read back by column name in loadFromCursor.
 * userId is the only key: getPrimaryConditionClause builds the lookup from it, and exists counts
 * rows through that clause.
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
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class MessageTable_Table extends ModelAdapter<MessageTable> {
  /**
   * Primary Key for userId
   */
  public static final Property<String> userId = new Property<String>(MessageTable.class, "userId");

  public static final Property<String> userAvatar = new Property<String>(MessageTable.class, "userAvatar");

  public static final Property<String> username = new Property<String>(MessageTable.class, "username");

  public static final Property<String> subject = new Property<String>(MessageTable.class, "subject");

  public static final Property<String> content = new Property<String>(MessageTable.class, "content");

  public static final Property<String> content_type = new Property<String>(MessageTable.class, "content_type");

  public static final Property<String> time = new Property<String>(MessageTable.class, "time");

  public static final IntProperty unreadCount = new IntProperty(MessageTable.class, "unreadCount");

  public static final IntProperty chattype = new IntProperty(MessageTable.class, "chattype");

  public static final Property<String> linker = new Property<String>(MessageTable.class, "linker");

  /**
   * Lists every column in table order; getAllColumnProperties returns this same shared array, so
   * changing an element would affect every later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,userAvatar,username,subject,content,content_type,time,unreadCount,chattype,linker};

  public MessageTable_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MessageTable> getModelClass() {
    return MessageTable.class;
  }

  @Override
  public final String getTableName() {
    return "`MessageTable`";
  }

  /**
   * Quotes the name before matching, so "content_type" and "`content_type`" both return
   * content_type; the switch is case-sensitive, so "UserId" falls to the default and throws
   * IllegalArgumentException.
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
      case "`username`": {
        return username;
      }
      case "`subject`": {
        return subject;
      }
      case "`content`": {
        return content;
      }
      case "`content_type`": {
        return content_type;
      }
      case "`time`": {
        return time;
      }
      case "`unreadCount`": {
        return unreadCount;
      }
      case "`chattype`": {
        return chattype;
      }
      case "`linker`": {
        return linker;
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

  /**
   * Keys here are the bare column names, not backticked; the two int fields are put as Integer
   * values, so unreadCount and chattype are never stored as NULL on this path, while null string
   * fields are put as null.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, MessageTable model) {
    contentValues.put("userId", model.userId != null ? model.userId : null);contentValues.put("userAvatar", model.userAvatar != null ? model.userAvatar : null);contentValues.put("username", model.username != null ? model.username : null);contentValues.put("subject", model.subject != null ? model.subject : null);contentValues.put("content", model.content != null ? model.content : null);contentValues.put("content_type", model.content_type != null ? model.content_type : null);contentValues.put("time", model.time != null ? model.time : null);contentValues.put("unreadCount", model.unreadCount);contentValues.put("chattype", model.chattype);contentValues.put("linker", model.linker != null ? model.linker : null);
  }

  /**
   * Shares the insert mapping, so an update writes all ten columns, including userId.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, MessageTable model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * Positions run from 1 to 10 plus start and follow the column order of the insert query; with
   * start 0, a model whose subject is null binds strings at 1 to 3, NULL at 4, and continues from
   * 5.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MessageTable model,
      int start) {
    if (model.userId != null) {
      statement.bindString(1 + start, model.userId);
    } else {
      statement.bindNull(1 + start);
    }if (model.userAvatar != null) {
      statement.bindString(2 + start, model.userAvatar);
    } else {
      statement.bindNull(2 + start);
    }if (model.username != null) {
      statement.bindString(3 + start, model.username);
    } else {
      statement.bindNull(3 + start);
    }if (model.subject != null) {
      statement.bindString(4 + start, model.subject);
    } else {
      statement.bindNull(4 + start);
    }if (model.content != null) {
      statement.bindString(5 + start, model.content);
    } else {
      statement.bindNull(5 + start);
    }if (model.content_type != null) {
      statement.bindString(6 + start, model.content_type);
    } else {
      statement.bindNull(6 + start);
    }if (model.time != null) {
      statement.bindString(7 + start, model.time);
    } else {
      statement.bindNull(7 + start);
    }
    // The int columns have no null branch because primitive fields always hold a value; a fresh
    // model binds 0 for both.
    statement.bindLong(8 + start, model.unreadCount);
    statement.bindLong(9 + start, model.chattype);
    if (model.linker != null) {
      statement.bindString(10 + start, model.linker);
    } else {
      statement.bindNull(10 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MessageTable model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Has no conflict clause, so inserting a second row with an existing userId violates the primary
   * key instead of replacing that row.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MessageTable`(`userId`,`userAvatar`,`username`,`subject`,`content`,`content_type`,`time`,`unreadCount`,`chattype`,`linker`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MessageTable`(`userId`,`userAvatar`,`username`,`subject`,`content`,`content_type`,`time`,`unreadCount`,`chattype`,`linker`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Declares unreadCount and chattype as INTEGER and the rest as TEXT with userId as the only key,
   * so each non-null userId appears in at most one row; IF NOT EXISTS leaves an existing table
   * untouched even if its columns differ.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MessageTable`(`userId` TEXT,`userAvatar` TEXT,`username` TEXT,`subject` TEXT,`content` TEXT,`content_type` TEXT,`time` TEXT,`unreadCount` INTEGER,`chattype` INTEGER,`linker` TEXT, PRIMARY KEY(`userId`));";
  }

  /**
   * Looks up every column by name, so the cursor's column order does not matter; each field is
   * overwritten, and a column that is absent (index -1) or NULL gives null for the string fields.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, MessageTable model) {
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
    int index_username = cursor.getColumnIndex("username");
    if (index_username != -1 && !cursor.isNull(index_username)) {
      model.username = cursor.getString(index_username);
    } else {
      model.username = null;
    }
    int index_subject = cursor.getColumnIndex("subject");
    if (index_subject != -1 && !cursor.isNull(index_subject)) {
      model.subject = cursor.getString(index_subject);
    } else {
      model.subject = null;
    }
    int index_content = cursor.getColumnIndex("content");
    if (index_content != -1 && !cursor.isNull(index_content)) {
      model.content = cursor.getString(index_content);
    } else {
      model.content = null;
    }
    int index_content_type = cursor.getColumnIndex("content_type");
    if (index_content_type != -1 && !cursor.isNull(index_content_type)) {
      model.content_type = cursor.getString(index_content_type);
    } else {
      model.content_type = null;
    }
    int index_time = cursor.getColumnIndex("time");
    if (index_time != -1 && !cursor.isNull(index_time)) {
      model.time = cursor.getString(index_time);
    } else {
      model.time = null;
    }
    // A NULL or absent int column becomes 0, so a stored NULL unreadCount reads back the same as a
    // count of zero.
    int index_unreadCount = cursor.getColumnIndex("unreadCount");
    if (index_unreadCount != -1 && !cursor.isNull(index_unreadCount)) {
      model.unreadCount = cursor.getInt(index_unreadCount);
    } else {
      model.unreadCount = 0;
    }
    int index_chattype = cursor.getColumnIndex("chattype");
    if (index_chattype != -1 && !cursor.isNull(index_chattype)) {
      model.chattype = cursor.getInt(index_chattype);
    } else {
      model.chattype = 0;
    }
    int index_linker = cursor.getColumnIndex("linker");
    if (index_linker != -1 && !cursor.isNull(index_linker)) {
      model.linker = cursor.getString(index_linker);
    } else {
      model.linker = null;
    }
  }

  /**
   * Runs a count query filtered by the userId clause and returns whether it found any matching
   * row; the other nine fields play no part.
   */
  @Override
  public final boolean exists(MessageTable model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(MessageTable.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  /**
   * A single equality on userId, since it is the only key column; exists relies on this clause.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(MessageTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(userId.eq(model.userId));
    return clause;
  }

  /**
   * Returns a blank model with null strings and zero ints, the same defaults loadFromCursor writes
   * for missing columns.
   */
  @Override
  public final MessageTable newInstance() {
    return new MessageTable();
  }
}
