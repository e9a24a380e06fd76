/*
 * Runs one of ContactDao's contact queries and maps every returned row to a Contact through
 * readContact, the same mapper that BookmarkOwner's contact and new-colleague pages use. The kind
 * chosen at construction decides both the shape of the result and where the query is released:
 * call releases it for kind 1, while kind 2 keeps it until finalize runs, so the same callable can
 * run the query again and again until the callable itself is garbage collected.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.image.JsonMapConverter;
import app.model.Contact;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a contact query of ContactDao: kind 1 (a suspending lookup) returns the first contact or
 * null and releases the query; kind 2 (a LiveData query, run again on every change of the table)
 * returns every row and releases the query when the LiveData is collected.
 */
public final class ContactQueryCallable implements Callable<Object> {
    public final ContactDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ContactQueryCallable(ContactDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.roomDatabase, this.query, false, null);
        try {
            // The list is sized to the row count up front; an empty result gives an empty list,
            // which kind 1 turns into null.
            ArrayList<Contact> contacts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                contacts.add(readContact(cursor));
            }
            if (this.kind == 1) {
                return contacts.isEmpty() ? null : contacts.get(0);
            }
            return contacts;
        } finally {
            cursor.close();
            // Releasing in finally returns the query even when mapping a row throws.
            if (this.kind == 1) {
                this.query.release();
            }
        }
    }

    @Override
    protected final void finalize() {
        // Kind 2 is released only here, because the same callable and query run again on each
        // change of the table.
        if (this.kind == 2) {
            this.query.release();
        }
    }

    /** Maps a row of the contact table, columns as ContactDeleteUpdateAdapter writes them. */
    public static Contact readContact(Cursor cursor) {
        // Text columns turn SQL NULL into null, flag columns read any nonzero int as true,
        // updatedId and interactions are read as longs, and customProperties is parsed from its
        // stored text into a map.
        return new Contact(text(cursor, "id"), cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updatedId")), text(cursor, "firstName"), text(cursor, "lastName"),
                text(cursor, "displayName"), flag(cursor, "active"), flag(cursor, "follow"), text(cursor, "email"), text(cursor, "status"), text(cursor, "company"),
                text(cursor, "jobTitle"), text(cursor, "department"), text(cursor, "mobile"), text(cursor, "phone"), text(cursor, "location"), text(cursor, "website"),
                text(cursor, "languages"), text(cursor, "homeTown"), text(cursor, "skype"), text(cursor, "xing"), text(cursor, "linkedin"), text(cursor, "twitter"),
                text(cursor, "facebook"), text(cursor, "office"), text(cursor, "education"), text(cursor, "interests"), text(cursor, "projects"), text(cursor, "expertise"),
                text(cursor, "about"), text(cursor, "displayNameInitials"), text(cursor, "color"), text(cursor, "avatar"), text(cursor, "birthday"),
                flag(cursor, "externalWorkspaceMember"), text(cursor, "slug"), cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "interactions")),
                JsonMapConverter.toMap(text(cursor, "customProperties")), text(cursor, "cover"), text(cursor, "room"), text(cursor, "haiiloPronouns"),
                flag(cursor, "hasMessagingPermission"));
    }

    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static boolean flag(Cursor cursor, String column) {
        return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column)) != 0;
    }
}
