/*
 * Binds a ChannelContact to one of two Room statements on the channel_contact table, chosen by the
 * variant given at construction. Variant 0 deletes the row matching the channelId and contactId
 * pair, and any other value rewrites all four columns of that row. Room asks createQuery for the
 * SQL, then calls bind for each entity, and bind forwards to bindContact. bindContact must fill
 * the placeholders in the same order that createQuery lists them.
 */
package app.persistence.dao;

import app.model.ChannelContact;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChannelContactMutator extends EntityDeletionOrUpdateAdapter {

    /**
     * Set once at construction; createQuery and bindContact both switch on it, so the SQL and the
     * placeholder layout always match.
     */
    public final int variant;

    public ChannelContactMutator(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `channel_contact` WHERE `channelId` = ? AND `contactId` = ?";
            // Any variant other than 0, not only 1, selects the update.
            default:
                return "UPDATE OR ABORT `channel_contact` SET `channelId` = ?,`contactId` = ?,`active` = ?,`deleted` = ? WHERE `channelId` = ? AND `contactId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Both branches hand off to bindContact, which switches on the variant again; obj must be
        // a ChannelContact or the cast throws.
        switch (this.variant) {
            case 0:
                bindContact(sqliteStatement, (ChannelContact) obj);
                return;
            default:
                bindContact(sqliteStatement, (ChannelContact) obj);
                return;
        }
    }

    /**
     * Null strings are bound as SQL NULL rather than skipped, so every placeholder gets a value;
     * since NULL never equals anything in SQL, a null key matches no row.
     */
    public final void bindContact(SupportSQLiteStatement sqliteStatement, ChannelContact channelContact) {
        switch (this.variant) {
            case 0: {
                String str = channelContact.channelId;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str);
                }
                String str2 = channelContact.contactId;
                if (str2 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str2);
                }
                return;
            }
            default: {
                String str = channelContact.channelId;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str);
                }
                String str2 = channelContact.contactId;
                if (str2 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str2);
                }
                // SQLite has no boolean type, so each nullable Boolean becomes 1, 0 or NULL; for
                // example active = true binds 1 at position 3, and deleted = null binds NULL at
                // position 4.
                Integer i;
                Boolean bool = channelContact.active;
                if (bool == null) {
                    i = null;
                } else {
                    i = bool.booleanValue() ? 1 : 0;
                }
                if (i == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, i.intValue());
                }
                Boolean bool2 = channelContact.deleted;
                Integer numValueOf = bool2 != null ? Integer.valueOf(bool2.booleanValue() ? 1 : 0) : null;
                if (numValueOf == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindLong(4, numValueOf.intValue());
                }
                // Positions 5 and 6 feed the WHERE clause with the same key pair written at
                // positions 1 and 2, so the row is found by its key and the key keeps its value.
                String str3 = channelContact.channelId;
                if (str3 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str3);
                }
                // Reuses the contactId value already read for position 2.
                if (str2 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str2);
                }
                return;
            }
        }
    }
}
