/*
 * Reads upload records from a Room query into an ArrayList of FileUpload, one per cursor row.
 * call() runs queryUploads for every variant, and each branch maps the ten columns the same way;
 * the variants differ only in when the RoomSQLiteQuery is released. Variant 2 releases it as soon
 * as the cursor is read, so that instance must not be run again. Variants 0, 1 and 3 leave the
 * query acquired until the object is finalized. The query must arrive with its arguments already
 * bound and must return every column the mapping looks up.
 */
package app.persistence.dao;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quaranix.messenger.android.io.model.UploadState;

import app.database.converter.MoshiConverters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.FileUpload;

public final class UploadListCallable implements Callable {
    // Picks how the query is released; 2 releases it right after reading.
    public final int variant;
    /**
     * Provides the database handle __db that the query runs on.
     */
    public final CommentDao dao;
    public final RoomSQLiteQuery query;

    public UploadListCallable(CommentDao dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    public final ArrayList queryUploads() {
        int variant = this.variant;
        RoomSQLiteQuery query = this.query;
        CommentDao dao = this.dao;
        switch (variant) {
            case 0:
                {
                    // maybeCopy is false, so the cursor is read straight from the database rather
                    // than copied into memory first; no cancellation signal is passed.
                    Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                    ArrayList list;
                    try {
                        // Each lookup throws if the result has no column of that name, so a query
                        // missing any of the ten fails before any row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int serverUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUid");
                        int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                        int filenameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                        int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                        int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                        int uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                        int uploadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadState");
                        int sendOriginalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendOriginalFile");
                        // Sized to the row count so adding rows never resizes it; an empty result
                        // gives an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A nullable text column becomes null when its cell is NULL.
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String serverUid = cursor.isNull(serverUidIndex) ? null : cursor.getString(serverUidIndex);
                            String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                            String filename = cursor.isNull(filenameIndex) ? null : cursor.getString(filenameIndex);
                            String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                            // length and uploaded are boxed so a NULL cell survives as null;
                            // created is read with no null check and is expected to hold a value.
                            Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                            long created = cursor.getLong(createdIndex);
                            Long uploaded = cursor.isNull(uploadedIndex) ? null : Long.valueOf(cursor.getLong(uploadedIndex));
                            String uploadStateName = cursor.isNull(uploadStateIndex) ? null : cursor.getString(uploadStateIndex);
                            // The stored name is mapped back to an UploadState by the converter; a
                            // NULL cell passes null to it.
                            UploadState uploadState = MoshiConverters.toUploadState(uploadStateName);
                            // Any non-zero integer reads as true: 1 gives true and 0 gives false.
                            boolean sendOriginalFile = cursor.getInt(sendOriginalFileIndex) != 0;
                            list.add(new FileUpload(id, serverUid, localUri, filename, contentType, length, created, uploaded, uploadState, sendOriginalFile));
                        }
                    } finally {
                        // Closed in finally, so a failed column lookup or row read still frees the
                        // cursor.
                        cursor.close();
                    }
                    // The query itself stays acquired; finalize releases it for this variant.
                    return list;
                }
            // Reads exactly as case 0 does, and likewise leaves the query for finalize to release.
            case 1:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int serverUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUid");
                        int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                        int filenameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                        int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                        int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                        int uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                        int uploadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadState");
                        int sendOriginalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendOriginalFile");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String serverUid = cursor.isNull(serverUidIndex) ? null : cursor.getString(serverUidIndex);
                            String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                            String filename = cursor.isNull(filenameIndex) ? null : cursor.getString(filenameIndex);
                            String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                            Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                            long created = cursor.getLong(createdIndex);
                            Long uploaded = cursor.isNull(uploadedIndex) ? null : Long.valueOf(cursor.getLong(uploadedIndex));
                            String uploadStateName = cursor.isNull(uploadStateIndex) ? null : cursor.getString(uploadStateIndex);
                            UploadState uploadState = MoshiConverters.toUploadState(uploadStateName);
                            boolean sendOriginalFile = cursor.getInt(sendOriginalFileIndex) != 0;
                            list.add(new FileUpload(id, serverUid, localUri, filename, contentType, length, created, uploaded, uploadState, sendOriginalFile));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Uses the same mapping as case 0, but this branch also releases the query once
            // reading ends.
            case 2:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int serverUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUid");
                        int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                        int filenameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                        int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                        int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                        int uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                        int uploadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadState");
                        int sendOriginalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendOriginalFile");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String serverUid = cursor.isNull(serverUidIndex) ? null : cursor.getString(serverUidIndex);
                            String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                            String filename = cursor.isNull(filenameIndex) ? null : cursor.getString(filenameIndex);
                            String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                            Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                            long created = cursor.getLong(createdIndex);
                            Long uploaded = cursor.isNull(uploadedIndex) ? null : Long.valueOf(cursor.getLong(uploadedIndex));
                            // Same null handling as the one-line form in the other branches, only
                            // written out.
                            String uploadStateName;
                            if (cursor.isNull(uploadStateIndex)) {
                                uploadStateName = null;
                            } else {
                                uploadStateName = cursor.getString(uploadStateIndex);
                            }
                            UploadState uploadState = MoshiConverters.toUploadState(uploadStateName);
                            boolean sendOriginalFile = cursor.getInt(sendOriginalFileIndex) != 0;
                            list.add(new FileUpload(id, serverUid, localUri, filename, contentType, length, created, uploaded, uploadState, sendOriginalFile));
                        }
                    } finally {
                        cursor.close();
                        // Released in finally after the cursor closes, so the query goes back even
                        // when reading throws. finalize's default branch leaves it alone, so it is
                        // not released twice.
                        query.release();
                    }
                    return list;
                }
            // Variant 3 and any other value outside 0 to 2 land here; reading matches case 0 and
            // nothing is released here.
            default:
                {
                    Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int serverUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUid");
                        int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                        int filenameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                        int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                        int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                        int uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                        int uploadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadState");
                        int sendOriginalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendOriginalFile");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String serverUid = cursor.isNull(serverUidIndex) ? null : cursor.getString(serverUidIndex);
                            String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                            String filename = cursor.isNull(filenameIndex) ? null : cursor.getString(filenameIndex);
                            String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                            Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                            long created = cursor.getLong(createdIndex);
                            Long uploaded = cursor.isNull(uploadedIndex) ? null : Long.valueOf(cursor.getLong(uploadedIndex));
                            String uploadStateName = cursor.isNull(uploadStateIndex) ? null : cursor.getString(uploadStateIndex);
                            UploadState uploadState = MoshiConverters.toUploadState(uploadStateName);
                            boolean sendOriginalFile = cursor.getInt(sendOriginalFileIndex) != 0;
                            list.add(new FileUpload(id, serverUid, localUri, filename, contentType, length, created, uploaded, uploadState, sendOriginalFile));
                        }
                    } finally {
                        cursor.close();
                    }
                    // Of the variants that reach this branch, only 3 gets its query released
                    // later, in finalize.
                    return list;
                }
        }
    }

    @Override
    public final Object call() {
        // Every branch does the same thing; the result is the ArrayList of FileUpload, typed as
        // Object.
        switch (variant) {
            case 0:
                return queryUploads();
            case 1:
                return queryUploads();
            case 2:
                return queryUploads();
            default:
                return queryUploads();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs when the garbage collector reclaims the object, at no fixed time, so any release
        // here can happen long after the read.
        int variant = this.variant;
        RoomSQLiteQuery query = this.query;
        switch (variant) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            // Variant 3 is released here, although queryUploads reads it through its default
            // branch.
            case 3:
                query.release();
                return;
            // Variant 2 lands here because its query was already released after reading. Any value
            // other than 0, 1 or 3 also lands here, and this class never releases that query.
            default:
                super.finalize();
                return;
        }
    }
}
