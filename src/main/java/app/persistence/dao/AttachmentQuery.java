/*
 * Maps the rows of an attachment query into Attachment objects, using the database and the type
 * converters of the AttachmentDao it was built with. The caller supplies a prepared
 * RoomSQLiteQuery and a kind, and call() picks the result shape from that kind: one Attachment or
 * null for kinds 0 and 1, and an ArrayList of Attachments for the rest. Every path opens a cursor
 * with BindingAdapters.queryCursor and looks up nineteen columns by name. It then boxes each
 * present value into its Java type, and in a finally block closes the cursor and releases the
 * query, so both are given back even when mapping throws.
 */
package app.persistence.dao;

import android.database.Cursor;

import app.content.BindingAdapters;
import app.database.converter.MoshiConverters;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Kinds 0 and 1 read the first matching attachment; any other kind reads all of them.
public final class AttachmentQuery implements Callable {
    /**
     * Chooses between the single-row path and the list path; the field is final, so one instance
     * always yields the same shape of result.
     */
    public final int kind;
    /**
     * The prepared query whose rows are mapped; it is released at the end of whichever path runs.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies both the database that executes the query and the converters for the contentType
     * and storage columns.
     */
    public final AttachmentDao attachmentDao;

    /**
     * Only stores its arguments; the query runs later, when call() is invoked.
     */
    public AttachmentQuery(AttachmentDao attachmentDao, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.attachmentDao = attachmentDao;
        this.statement = sqlQuery;
    }

    /**
     * Reads at most one row and returns it as an Attachment, or null when the query yields no
     * rows; call() routes kinds 0 and 1 here.
     */
    public final Attachment readAttachment() {
        // Kind 0 takes the first branch and kind 1 falls to default, but both branches map the
        // first row with the same column list, so either kind gives the same result for the same
        // query.
        switch (this.kind) {
            case 0: {
                RoomDatabase roomDatabase = this.attachmentDao.database;
                MoshiConverters moshiConverters = this.attachmentDao.converter;
                // The cursor is opened before the try, so if opening fails there is no cursor to
                // close and this block does not release the query.
                Cursor cursorQueryCursor = BindingAdapters.queryCursor(roomDatabase, this.statement, false);
                try {
                    // Column positions are resolved by name once, before any row is read; a
                    // missing column throws inside the try, so the finally block still closes the
                    // cursor and releases the query.
                    int indexOf = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "id");
                    int indexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "serverId");
                    int indexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "channelId");
                    int indexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "name");
                    int indexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "originalMimeType");
                    int indexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "contentType");
                    int indexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "length");
                    int indexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "created");
                    int indexOf9 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "modified");
                    int indexOf10 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "downloadUrl");
                    int indexOf11 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "localUri");
                    int indexOf12 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "fileId");
                    int indexOf13 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "storage");
                    int indexOf14 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "storageAvailable");
                    int indexOf15 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "webViewLink");
                    int indexOf16 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "width");
                    int indexOf17 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "height");
                    int indexOf18 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "displayName");
                    int indexOf19 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "orientation");
                    // Stays null unless a first row exists, which is what the caller receives for
                    // an empty result.
                    Attachment attachment = null;
                    // Only the first row is mapped: a query that returns three matching
                    // attachments still yields just the first one in the cursor's order.
                    if (cursorQueryCursor.moveToFirst()) {
                        // Every column is tested with isNull before it is read, so an SQL NULL
                        // always becomes a Java null in the Attachment rather than a value
                        // produced by the getter.
                        String string = cursorQueryCursor.isNull(indexOf) ? null : cursorQueryCursor.getString(indexOf);
                        String string2 = cursorQueryCursor.isNull(indexOf2) ? null : cursorQueryCursor.getString(indexOf2);
                        String string3 = cursorQueryCursor.isNull(indexOf3) ? null : cursorQueryCursor.getString(indexOf3);
                        String string4 = cursorQueryCursor.isNull(indexOf4) ? null : cursorQueryCursor.getString(indexOf4);
                        String string5 = cursorQueryCursor.isNull(indexOf5) ? null : cursorQueryCursor.getString(indexOf5);
                        String string6 = cursorQueryCursor.isNull(indexOf6) ? null : cursorQueryCursor.getString(indexOf6);
                        // getClass() here only forces a null check on the dao's converter,
                        // throwing NullPointerException if it is missing; the conversion that
                        // follows is a static call and does not use the instance.
                        moshiConverters.getClass();
                        // The raw contentType text, which may be null, is turned into an
                        // AttachmentType by the static converter.
                        AttachmentType attachmentType = MoshiConverters.toAttachmentType(string6);
                        // length, created and modified are boxed into Long only when present, so a
                        // NULL in any of them stays null.
                        Long lValueOf = cursorQueryCursor.isNull(indexOf7) ? null : Long.valueOf(cursorQueryCursor.getLong(indexOf7));
                        Long lValueOf2 = cursorQueryCursor.isNull(indexOf8) ? null : Long.valueOf(cursorQueryCursor.getLong(indexOf8));
                        Long lValueOf3 = cursorQueryCursor.isNull(indexOf9) ? null : Long.valueOf(cursorQueryCursor.getLong(indexOf9));
                        String string7 = cursorQueryCursor.isNull(indexOf10) ? null : cursorQueryCursor.getString(indexOf10);
                        String string8 = cursorQueryCursor.isNull(indexOf11) ? null : cursorQueryCursor.getString(indexOf11);
                        String string9 = cursorQueryCursor.isNull(indexOf12) ? null : cursorQueryCursor.getString(indexOf12);
                        String string10 = cursorQueryCursor.isNull(indexOf13) ? null : cursorQueryCursor.getString(indexOf13);
                        moshiConverters.getClass();
                        // The storage column text goes through the same static converter route
                        // into an AttachmentStorage.
                        AttachmentStorage attachmentStorage = MoshiConverters.toAttachmentStorage(string10);
                        // storageAvailable is stored as an integer and is first read into a
                        // nullable Integer so that NULL can be told apart from 0.
                        Integer numValueOf = cursorQueryCursor.isNull(indexOf14) ? null : Integer.valueOf(cursorQueryCursor.getInt(indexOf14));
                        // Three-state mapping: NULL stays null, 0 becomes false, and any other
                        // value, such as 1 or 2, becomes true.
                        Boolean boolValueOf = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                        // The constructor arguments follow the order of the index lookups above,
                        // from id through orientation; the last five columns are read inline, with
                        // width, height and orientation as Integer.
                        attachment = new Attachment(string, string2, string3, string4, string5, attachmentType, lValueOf, lValueOf2, lValueOf3, string7, string8, string9, attachmentStorage, boolValueOf, cursorQueryCursor.isNull(indexOf15) ? null : cursorQueryCursor.getString(indexOf15), cursorQueryCursor.isNull(indexOf16) ? null : Integer.valueOf(cursorQueryCursor.getInt(indexOf16)), cursorQueryCursor.isNull(indexOf17) ? null : Integer.valueOf(cursorQueryCursor.getInt(indexOf17)), cursorQueryCursor.isNull(indexOf18) ? null : cursorQueryCursor.getString(indexOf18), cursorQueryCursor.isNull(indexOf19) ? null : Integer.valueOf(cursorQueryCursor.getInt(indexOf19)));
                    }
                    // Returning inside the try still runs the finally block, so the cursor is
                    // closed and the query released before the caller sees the result.
                    return attachment;
                } finally {
                    cursorQueryCursor.close();
                    // Release comes after close, once nothing reads from the cursor any more.
                    this.statement.release();
                }
            }
            // Reached by kind 1 and by any other kind that calls readAttachment directly; call()
            // only sends kinds 0 and 1 here.
            default: {
                RoomDatabase roomDatabase2 = this.attachmentDao.database;
                MoshiConverters moshiConverters2 = this.attachmentDao.converter;
                Cursor cursorQueryCursor2 = BindingAdapters.queryCursor(roomDatabase2, this.statement, false);
                try {
                    int indexOf20 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "id");
                    int indexOf21 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "serverId");
                    int indexOf22 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "channelId");
                    int indexOf23 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "name");
                    int indexOf24 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "originalMimeType");
                    int indexOf25 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "contentType");
                    int indexOf26 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "length");
                    int indexOf27 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "created");
                    int indexOf28 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "modified");
                    int indexOf29 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "downloadUrl");
                    int indexOf30 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "localUri");
                    int indexOf31 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "fileId");
                    int indexOf32 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "storage");
                    int indexOf33 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "storageAvailable");
                    int indexOf34 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "webViewLink");
                    int indexOf35 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "width");
                    int indexOf36 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "height");
                    int indexOf37 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "displayName");
                    int indexOf38 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "orientation");
                    Attachment attachment3 = null;
                    // As in the first branch, an empty result leaves attachment3 null and only the
                    // first row is ever mapped.
                    if (cursorQueryCursor2.moveToFirst()) {
                        String string11 = cursorQueryCursor2.isNull(indexOf20) ? null : cursorQueryCursor2.getString(indexOf20);
                        String string12 = cursorQueryCursor2.isNull(indexOf21) ? null : cursorQueryCursor2.getString(indexOf21);
                        String string13 = cursorQueryCursor2.isNull(indexOf22) ? null : cursorQueryCursor2.getString(indexOf22);
                        String string14 = cursorQueryCursor2.isNull(indexOf23) ? null : cursorQueryCursor2.getString(indexOf23);
                        String string15 = cursorQueryCursor2.isNull(indexOf24) ? null : cursorQueryCursor2.getString(indexOf24);
                        String string16 = cursorQueryCursor2.isNull(indexOf25) ? null : cursorQueryCursor2.getString(indexOf25);
                        // Same null check on the converter as in the first branch; the type and
                        // storage conversions are static.
                        moshiConverters2.getClass();
                        AttachmentType attachmentType3 = MoshiConverters.toAttachmentType(string16);
                        Long lValueOf4 = cursorQueryCursor2.isNull(indexOf26) ? null : Long.valueOf(cursorQueryCursor2.getLong(indexOf26));
                        Long lValueOf5 = cursorQueryCursor2.isNull(indexOf27) ? null : Long.valueOf(cursorQueryCursor2.getLong(indexOf27));
                        Long lValueOf6 = cursorQueryCursor2.isNull(indexOf28) ? null : Long.valueOf(cursorQueryCursor2.getLong(indexOf28));
                        String string17 = cursorQueryCursor2.isNull(indexOf29) ? null : cursorQueryCursor2.getString(indexOf29);
                        String string18 = cursorQueryCursor2.isNull(indexOf30) ? null : cursorQueryCursor2.getString(indexOf30);
                        String string19 = cursorQueryCursor2.isNull(indexOf31) ? null : cursorQueryCursor2.getString(indexOf31);
                        String string20 = cursorQueryCursor2.isNull(indexOf32) ? null : cursorQueryCursor2.getString(indexOf32);
                        moshiConverters2.getClass();
                        AttachmentStorage attachmentStorage3 = MoshiConverters.toAttachmentStorage(string20);
                        Integer numValueOf2 = cursorQueryCursor2.isNull(indexOf33) ? null : Integer.valueOf(cursorQueryCursor2.getInt(indexOf33));
                        // Same three-state mapping: 0 gives false, any non-zero value gives true,
                        // NULL gives null.
                        Boolean boolValueOf2 = numValueOf2 == null ? null : Boolean.valueOf(numValueOf2.intValue() != 0);
                        attachment3 = new Attachment(string11, string12, string13, string14, string15, attachmentType3, lValueOf4, lValueOf5, lValueOf6, string17, string18, string19, attachmentStorage3, boolValueOf2, cursorQueryCursor2.isNull(indexOf34) ? null : cursorQueryCursor2.getString(indexOf34), cursorQueryCursor2.isNull(indexOf35) ? null : Integer.valueOf(cursorQueryCursor2.getInt(indexOf35)), cursorQueryCursor2.isNull(indexOf36) ? null : Integer.valueOf(cursorQueryCursor2.getInt(indexOf36)), cursorQueryCursor2.isNull(indexOf37) ? null : cursorQueryCursor2.getString(indexOf37), cursorQueryCursor2.isNull(indexOf38) ? null : Integer.valueOf(cursorQueryCursor2.getInt(indexOf38)));
                    }
                    // null here means the query matched no row.
                    return attachment3;
                } finally {
                    // Closed and released on every exit, including an exception thrown by a
                    // converter or by the Attachment constructor.
                    cursorQueryCursor2.close();
                    this.statement.release();
                }
            }
        }
    }

    /**
     * The result is an Attachment or null for kinds 0 and 1 and an ArrayList for every other kind,
     * so callers must cast according to the kind they chose.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return readAttachment();
            case 1:
                return readAttachment();
            // The list path maps every row: 3 rows give a 3-element list, and an empty result
            // gives an empty list, never null.
            default:
                // Unlike readAttachment, this path reaches the converter through the dao field for
                // every row instead of through a local copy.
                RoomDatabase roomDatabase = this.attachmentDao.database;
                Cursor cursorQueryCursor = BindingAdapters.queryCursor(roomDatabase, this.statement, false);
                try {
                    int indexOf = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "id");
                    int indexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "serverId");
                    int indexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "channelId");
                    int indexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "name");
                    int indexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "originalMimeType");
                    int indexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "contentType");
                    int indexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "length");
                    int indexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "created");
                    int indexOf9 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "modified");
                    int indexOf10 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "downloadUrl");
                    int indexOf11 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "localUri");
                    int indexOf12 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "fileId");
                    int indexOf13 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "storage");
                    int indexOf14 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "storageAvailable");
                    int indexOf15 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "webViewLink");
                    int indexOf16 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "width");
                    int indexOf17 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "height");
                    int indexOf18 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "displayName");
                    int indexOf19 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "orientation");
                    // The capacity is taken from the row count so the list does not need to grow
                    // while it is filled.
                    ArrayList arrayList = new ArrayList(cursorQueryCursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits row 0 first and
                    // stops after the last; an empty cursor skips the loop entirely.
                    while (cursorQueryCursor.moveToNext()) {
                        String string = cursorQueryCursor.isNull(indexOf) ? null : cursorQueryCursor.getString(indexOf);
                        String string2 = cursorQueryCursor.isNull(indexOf2) ? null : cursorQueryCursor.getString(indexOf2);
                        String string3 = cursorQueryCursor.isNull(indexOf3) ? null : cursorQueryCursor.getString(indexOf3);
                        String string4 = cursorQueryCursor.isNull(indexOf4) ? null : cursorQueryCursor.getString(indexOf4);
                        String string5 = cursorQueryCursor.isNull(indexOf5) ? null : cursorQueryCursor.getString(indexOf5);
                        String string6 = cursorQueryCursor.isNull(indexOf6) ? null : cursorQueryCursor.getString(indexOf6);
                        // Null check on the dao's converter, repeated for every row; the
                        // conversions below are static.
                        this.attachmentDao.converter.getClass();
                        // Builds one Attachment per row in cursor order, with the same column
                        // order and NULL handling as readAttachment, including storageAvailable
                        // mapped to true for any non-zero value.
                        arrayList.add(new Attachment(string, string2, string3, string4, string5, MoshiConverters.toAttachmentType(string6), cursorQueryCursor.isNull(indexOf7) ? null : Long.valueOf(cursorQueryCursor.getLong(indexOf7)), cursorQueryCursor.isNull(indexOf8) ? null : Long.valueOf(cursorQueryCursor.getLong(indexOf8)), cursorQueryCursor.isNull(indexOf9) ? null : Long.valueOf(cursorQueryCursor.getLong(indexOf9)), cursorQueryCursor.isNull(indexOf10) ? null : cursorQueryCursor.getString(indexOf10), cursorQueryCursor.isNull(indexOf11) ? null : cursorQueryCursor.getString(indexOf11), cursorQueryCursor.isNull(indexOf12) ? null : cursorQueryCursor.getString(indexOf12), MoshiConverters.toAttachmentStorage(cursorQueryCursor.isNull(indexOf13) ? null : cursorQueryCursor.getString(indexOf13)), cursorQueryCursor.isNull(indexOf14) ? null : Boolean.valueOf(cursorQueryCursor.getInt(indexOf14) != 0), cursorQueryCursor.isNull(indexOf15) ? null : cursorQueryCursor.getString(indexOf15), cursorQueryCursor.isNull(indexOf16) ? null : Integer.valueOf(cursorQueryCursor.getInt(indexOf16)), cursorQueryCursor.isNull(indexOf17) ? null : Integer.valueOf(cursorQueryCursor.getInt(indexOf17)), cursorQueryCursor.isNull(indexOf18) ? null : cursorQueryCursor.getString(indexOf18), cursorQueryCursor.isNull(indexOf19) ? null : Integer.valueOf(cursorQueryCursor.getInt(indexOf19))));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released even if a row fails to map, in
                    // which case no partial list is returned.
                    cursorQueryCursor.close();
                    this.statement.release();
                }
        }
    }
}
