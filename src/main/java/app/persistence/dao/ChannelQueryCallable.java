/*
 * Runs one prepared Room query and converts its cursor, with kind choosing the conversion: 0 reads
 * one required boolean, 1 reads one optional long, 2 reads a list of channels joined with their
 * contact and pin, and any other kind reads one channel by column name. call runs the query
 * through the DAO's database and always closes the cursor in finally, but leaves the query
 * unreleased; finalize returns it with release. Kinds 0 to 2 read columns by position, so the
 * query's column order is part of their contract.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import app.content.BindingAdapters;
import app.database.converter.MoshiConverters;
import app.image.JsonMapConverter;
import app.model.Channel2;
import app.model.ChannelPinned;
import app.model.Contact;

import channel.ChannelWithContact;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelQueryCallable implements Callable {
   /**
    * Fixed at construction; it selects both the conversion in call and the branch taken in
    * finalize.
    */
   public final int kind;
   public final ChannelDao dao;
   /**
    * call never releases this query, so calling it again reruns the same bound query until
    * finalize releases it.
    */
   public final androidx.room.RoomSQLiteQuery query;

   public ChannelQueryCallable(ChannelDao dao, androidx.room.RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      androidx.room.RoomSQLiteQuery query = this.query;
      ChannelDao dao = this.dao;
      switch (kind) {
         case 0: {
            Cursor cursor = BindingAdapters.queryCursor(dao.database, query, false);
            Boolean result = null;
            try {
               // A row counts only if column 0 is non-null; 0 becomes false and any nonzero
               // integer becomes true.
               if (cursor.moveToFirst()) {
                  Integer value;
                  if (cursor.isNull(0)) {
                     value = null;
                  } else {
                     value = cursor.getInt(0);
                  }
                  if (value != null) {
                     result = value.intValue() != 0;
                  }
               }
               // No row and a null first column both end here, so the caller gets
               // EmptyResultSetException naming the SQL instead of a null Boolean.
               if (result == null) {
                  throw new EmptyResultSetException("Query returned empty result set: ".concat(query.getSql()));
               }
            } finally {
               // Closing in finally also runs when the exception above is thrown.
               cursor.close();
            }
            return result;
         }
         case 1: {
            Cursor cursor = BindingAdapters.queryCursor(dao.database, query, false);
            try {
               // Returns null both for no row and for a null first column, so callers cannot tell
               // these two cases apart.
               return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
            } finally {
               cursor.close();
            }
         }
         case 2: {
            androidx.room.RoomDatabase database = dao.database;
            Cursor cursor = BindingAdapters.queryCursor(database, query, false);
            ArrayList list;
            try {
               // Capacity from getCount sizes the list to the row count up front.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  // Columns 0 to 8 are the channel, in the order id, type, name, updated,
                  // updatedId, message, admins, deleted, muted.
                  String id = cursor.isNull(0) ? null : cursor.getString(0);
                  String typeName;
                  if (cursor.isNull(1)) {
                     typeName = null;
                  } else {
                     typeName = cursor.getString(1);
                  }
                  // ChannelType.valueOf throws IllegalArgumentException for a stored name that
                  // matches no constant, which aborts the whole list.
                  ChannelType type = typeName != null ? ChannelType.valueOf(typeName) : null;
                  String name = cursor.isNull(2) ? null : cursor.getString(2);
                  Long updated = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                  // updatedId is a primitive long, so it has no null branch.
                  long updatedId = cursor.getLong(4);
                  String message = cursor.isNull(5) ? null : cursor.getString(5);
                  // The admins text goes through MoshiConverters.splitByComma, including when it
                  // is null.
                  List admins = MoshiConverters.splitByComma(cursor.isNull(6) ? null : cursor.getString(6));
                  Integer deletedValue;
                  if (cursor.isNull(7)) {
                     deletedValue = null;
                  } else {
                     deletedValue = cursor.getInt(7);
                  }
                  // Nullable integer flags become tri-state Booleans: null stays null, 0 becomes
                  // false, anything else becomes true.
                  Boolean deleted = deletedValue == null ? null : Boolean.valueOf(deletedValue.intValue() != 0);
                  Integer mutedValue;
                  if (cursor.isNull(8)) {
                     mutedValue = null;
                  } else {
                     mutedValue = cursor.getInt(8);
                  }
                  Boolean muted = mutedValue == null ? null : Boolean.valueOf(mutedValue.intValue() != 0);
                  // Channel2 takes the nine values positionally, so reordering the query's columns
                  // would assign values to the wrong fields without any error.
                  Channel2 channel = new Channel2(id, type, name, updated, updatedId, message, admins, deleted, muted);
                  LinkedHashMap map;
                  // Columns 9 to 49 fill the contact positionally: 14, 15, 42 and 49 are read as
                  // non-null booleans, 10 and 44 as non-null longs, 45 goes through
                  // JsonMapConverter.parseMap, and the rest are nullable strings.
                  Contact contact = new Contact(
                        cursor.isNull(9) ? null : cursor.getString(9),
                        cursor.getLong(10),
                        cursor.isNull(11) ? null : cursor.getString(11),
                        cursor.isNull(12) ? null : cursor.getString(12),
                        cursor.isNull(13) ? null : cursor.getString(13),
                        cursor.getInt(14) != 0,
                        cursor.getInt(15) != 0,
                        cursor.isNull(16) ? null : cursor.getString(16),
                        cursor.isNull(17) ? null : cursor.getString(17),
                        cursor.isNull(18) ? null : cursor.getString(18),
                        cursor.isNull(19) ? null : cursor.getString(19),
                        cursor.isNull(20) ? null : cursor.getString(20),
                        cursor.isNull(21) ? null : cursor.getString(21),
                        cursor.isNull(22) ? null : cursor.getString(22),
                        cursor.isNull(23) ? null : cursor.getString(23),
                        cursor.isNull(24) ? null : cursor.getString(24),
                        cursor.isNull(25) ? null : cursor.getString(25),
                        cursor.isNull(26) ? null : cursor.getString(26),
                        cursor.isNull(27) ? null : cursor.getString(27),
                        cursor.isNull(28) ? null : cursor.getString(28),
                        cursor.isNull(29) ? null : cursor.getString(29),
                        cursor.isNull(30) ? null : cursor.getString(30),
                        cursor.isNull(31) ? null : cursor.getString(31),
                        cursor.isNull(32) ? null : cursor.getString(32),
                        cursor.isNull(33) ? null : cursor.getString(33),
                        cursor.isNull(34) ? null : cursor.getString(34),
                        cursor.isNull(35) ? null : cursor.getString(35),
                        cursor.isNull(36) ? null : cursor.getString(36),
                        cursor.isNull(37) ? null : cursor.getString(37),
                        cursor.isNull(38) ? null : cursor.getString(38),
                        cursor.isNull(39) ? null : cursor.getString(39),
                        cursor.isNull(40) ? null : cursor.getString(40),
                        cursor.isNull(41) ? null : cursor.getString(41),
                        cursor.getInt(42) != 0,
                        cursor.isNull(43) ? null : cursor.getString(43),
                        cursor.getLong(44),
                        map = JsonMapConverter.parseMap(cursor.isNull(45) ? null : cursor.getString(45)),
                        cursor.isNull(46) ? null : cursor.getString(46),
                        cursor.isNull(47) ? null : cursor.getString(47),
                        cursor.isNull(48) ? null : cursor.getString(48),
                        cursor.getInt(49) != 0);
                  ChannelPinned pinned;
                  // The pin is absent only when columns 50 and 51 are both null; if just one of
                  // them is null, a ChannelPinned is still built.
                  if (cursor.isNull(50) && cursor.isNull(51)) {
                     pinned = null;
                  } else {
                     pinned = new ChannelPinned(cursor.isNull(50) ? null : cursor.getString(50), cursor.getInt(51));
                  }
                  // Each row adds one ChannelWithContact and nothing is merged, so a channel
                  // appearing in several rows is listed several times.
                  list.add(new ChannelWithContact(channel, contact, pinned));
               }
            } finally {
               cursor.close();
            }
            // An empty result yields an empty list, never null.
            return list;
         }
         default: {
            androidx.room.RoomDatabase database = dao.database;
            Cursor cursor = BindingAdapters.queryCursor(database, query, false);
            Channel2 result = null;
            try {
               // This branch looks columns up by name, so getColumnIndexOrThrow throws
               // IllegalArgumentException if the query lacks any of the nine channel columns, even
               // when no row matches.
               int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
               int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int updatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated");
               int updatedIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedId");
               int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
               int adminsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "admins");
               int deletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
               int mutedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "muted");
               // Only the first row is read; further rows are ignored and no row gives null.
               if (cursor.moveToFirst()) {
                  String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                  String typeName;
                  if (cursor.isNull(typeIndex)) {
                     typeName = null;
                  } else {
                     typeName = cursor.getString(typeIndex);
                  }
                  // Unknown type names throw here just as in kind 2.
                  ChannelType type = typeName != null ? ChannelType.valueOf(typeName) : null;
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  Long updated = cursor.isNull(updatedIndex) ? null : Long.valueOf(cursor.getLong(updatedIndex));
                  long updatedId = cursor.getLong(updatedIdIndex);
                  String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                  List admins = MoshiConverters.splitByComma(cursor.isNull(adminsIndex) ? null : cursor.getString(adminsIndex));
                  Integer deletedValue;
                  if (cursor.isNull(deletedIndex)) {
                     deletedValue = null;
                  } else {
                     deletedValue = cursor.getInt(deletedIndex);
                  }
                  Boolean deleted = deletedValue == null ? null : Boolean.valueOf(deletedValue.intValue() != 0);
                  Integer mutedValue;
                  if (cursor.isNull(mutedIndex)) {
                     mutedValue = null;
                  } else {
                     mutedValue = cursor.getInt(mutedIndex);
                  }
                  // This is the same null-to-null, zero-to-false conversion used for deleted.
                  Boolean muted = null;
                  if (mutedValue != null) {
                     muted = mutedValue.intValue() != 0;
                  }
                  result = new Channel2(id, type, name, updated, updatedId, message, admins, deleted, muted);
               }
            } finally {
               cursor.close();
            }
            return result;
         }
      }
   }

   @Override
   public final void finalize() {
      // Returns the query to Room's pool when this callable is garbage collected; every kind does
      // the same release.
      int kind = this.kind;
      androidx.room.RoomSQLiteQuery query = this.query;
      switch (kind) {
         case 0:
            query.release();
            return;
         case 1:
            query.release();
            return;
         case 2:
            query.release();
            return;
         default:
            query.release();
            return;
      }
   }
}
