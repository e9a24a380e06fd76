/*
 * Writes Like rows to the likesEntity table through Room, either deleting them or overwriting them
 * in place. Room first calls createQuery to get the SQL, then calls bind for each entity to fill
 * the placeholders. The classId passed to the constructor selects the variant in every method: 0
 * is the delete and any other value is the update. Both variants find the row by the pair senderId
 * and targetId, and the update also uses the shared converters to store imageUrls as text.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.Like;

import androidx.sqlite.db.SupportSQLiteStatement;


/**
 * The class extends Room's delete-or-update adapter, so its createQuery and bind must agree on the
 * number and order of the ? placeholders.
 */
public final class LikesEntityMutation extends EntityDeletionOrUpdateAdapter {
    /**
     * Selects the operation for the life of the instance: 0 deletes and anything else updates. It
     * is checked again in each method, so every branch of a method must match the same branch in
     * createQuery.
     */
    public final int classId;
    /**
     * Only its converters are used, to serialize imageUrls in the update variant.
     */
    public final PendingItemDao likesDatabase;

    /**
     * Room calls this once per entity before running the compiled statement. Both branches only
     * cast to Like and hand off to bindValues, which makes its own classId choice.
     */
    @Override // av.a_2
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.classId) {
            case 0:
                Like entity2 = (Like) entity;
                bindValues(statement, entity2);
                return;
            default:
                Like entity3 = (Like) entity;
                bindValues(statement, entity3);
                return;
        }
    }

    /**
     * Fills placeholders by 1-based position. A null String goes to bindNull because bindString
     * does not take null. For classId 0 there are two slots, senderId then targetId, matching the
     * DELETE's WHERE clause.
     */
    public final void bindValues(SupportSQLiteStatement sqliteStatement, Like like) {
        switch (this.classId) {
            case 0:
                String str = like.senderId;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str);
                }
                String str2 = like.targetId;
                if (str2 == null) {
                    sqliteStatement.bindNull(2);
                    return;
                } else {
                    sqliteStatement.bindString(2, str2);
                    return;
                }
            // The update binds positions 1 to 13 in the same order as the SET list, then 14 and 15
            // for the WHERE key.
            default:
                String str3 = like.senderId;
                if (str3 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str3);
                }
                String str4 = like.senderSlug;
                if (str4 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str4);
                }
                String str5 = like.senderDisplayName;
                if (str5 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str5);
                }
                String str6 = like.senderType;
                if (str6 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, str6);
                }
                // imageUrls goes through bindString with no null branch, so it depends on
                // serializeImageUrls returning a string.
                sqliteStatement.bindString(5, this.likesDatabase.converters.serializeImageUrls(like.imageUrls));
                String str7 = like.senderInitials;
                if (str7 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str7);
                }
                String str8 = like.senderColor;
                if (str8 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, str8);
                }
                sqliteStatement.bindLong(8, like.created);
                sqliteStatement.bindLong(9, like.modified);
                String str9 = like.targetId;
                if (str9 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, str9);
                }
                String str10 = like.targetType;
                if (str10 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, str10);
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0, for example
                // isPublic=true binds 1L.
                sqliteStatement.bindLong(12, like.isPublic ? 1L : 0L);
                sqliteStatement.bindLong(13, like.externalWorkspaceMember ? 1L : 0L);
                // The WHERE key is taken from the same entity as the new values. The update
                // therefore rewrites only the row whose senderId and targetId already equal the
                // entity's own.
                String str11 = like.senderId;
                if (str11 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, str11);
                }
                // This reuses targetId, read above into str9, for the last WHERE slot so that
                // slots 10 and 15 always hold the same value.
                if (str9 == null) {
                    sqliteStatement.bindNull(15);
                    return;
                } else {
                    sqliteStatement.bindString(15, str9);
                    return;
                }
        }
    }

    /**
     * The statement text must list columns in exactly the order bindValues binds them. UPDATE OR
     * ABORT rolls back this statement if a constraint fails.
     */
    @Override // av.a_2
    public final String createQuery() {
        switch (this.classId) {
            case 0:
                return "DELETE FROM `likesEntity` WHERE `senderId` = ? AND `targetId` = ?";
            default:
                return "UPDATE OR ABORT `likesEntity` SET `senderId` = ?,`senderSlug` = ?,`senderDisplayName` = ?,`senderType` = ?,`imageUrls` = ?,`senderInitials` = ?,`senderColor` = ?,`created` = ?,`modified` = ?,`targetId` = ?,`targetType` = ?,`isPublic` = ?,`externalWorkspaceMember` = ? WHERE `senderId` = ? AND `targetId` = ?";
        }
    }

    /**
     * The super call hands the RoomDatabase to the adapter, which uses it to compile and reuse the
     * statement.
     */
    public LikesEntityMutation(PendingItemDao likesDatabase, RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.classId = i;
        this.likesDatabase = likesDatabase;
    }
}
