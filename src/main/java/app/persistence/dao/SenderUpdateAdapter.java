/*
 * Supplies Room with the SQL and bindings for deleting or updating sender rows, one entity at a
 * time. Variant 0 gives a delete by id with one placeholder. Any other variant gives an UPDATE OR
 * ABORT over eleven columns plus the WHERE id, twelve placeholders in all. bind hands every entity
 * to bindValues, which switches on the same variant, and the update path borrows the owning
 * MemoryEntityDao's converters to serialize imageUrls.
 */
package app.persistence.dao;

import app.model.Sender;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SenderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int variant;
    public final MemoryEntityDao owner;

    public SenderUpdateAdapter(MemoryEntityDao memoryEntityDao, RoomDatabase coyoMemoryDatabase, int variant) {
        super(coyoMemoryDatabase);
        this.variant = variant;
        this.owner = memoryEntityDao;
    }

    @Override
    public String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `sender` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `sender` SET `id` = ?,`slug` = ?,`created` = ?,`modified` = ?,`displayName` = ?,`displayNameInitials` = ?,`color` = ?,`senderIsPublic` = ?,`imageUrls` = ?,`typeName` = ?,`externalWorkspaceMember` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindValues(sqliteStatement, (Sender) obj);
                return;
            default:
                bindValues(sqliteStatement, (Sender) obj);
                return;
        }
    }

    public void bindValues(SupportSQLiteStatement sqliteStatement, Sender sender) {
        Integer externalMember;
        int flag = 0;
        int variant = this.variant;
        MemoryEntityDao memoryEntityDao = this.owner;
        switch (variant) {
            case 0: {
                // The delete binds only the id; a null id binds NULL and matches no row.
                String id = sender.id;
                if (id == null) {
                    sqliteStatement.bindNull(1);
                    return;
                } else {
                    sqliteStatement.bindString(1, id);
                    return;
                }
            }
            default: {
                String id = sender.id;
                if (id == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, id);
                }
                String slug = sender.slug;
                if (slug == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, slug);
                }
                // created and modified have no null branch; they go straight to bindLong at
                // positions 3 and 4.
                sqliteStatement.bindLong(3, sender.created);
                sqliteStatement.bindLong(4, sender.modified);
                String displayName = sender.displayName;
                if (displayName == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, displayName);
                }
                String displayNameInitials = sender.displayNameInitials;
                if (displayNameInitials == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, displayNameInitials);
                }
                String color = sender.color;
                if (color == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, color);
                }
                // senderIsPublic is stored as 1 for true and 0 for false.
                sqliteStatement.bindLong(8, sender.senderIsPublic ? 1L : 0L);
                // imageUrls is turned into one string by the owning DAO's converters and bound
                // with bindString, with no null branch.
                sqliteStatement.bindString(9, memoryEntityDao.converters.serializeImageUrls(sender.imageUrls));
                String typeName = sender.typeName;
                if (typeName == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, typeName);
                }
                // flag starts at 0 and becomes 1 only for TRUE, so TRUE binds 1, FALSE binds 0 and
                // null binds NULL at position 11.
                Boolean bool = sender.externalWorkspaceMember;
                if (bool == null) {
                    externalMember = null;
                } else {
                    if (bool.booleanValue()) {
                        flag = 1;
                    }
                    externalMember = Integer.valueOf(flag);
                }
                if (externalMember == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindLong(11, externalMember.intValue());
                }
                // Position 12 repeats the id for the WHERE clause, so the row matched is the one
                // with this sender's id.
                String whereId = sender.id;
                if (whereId == null) {
                    sqliteStatement.bindNull(12);
                    return;
                } else {
                    sqliteStatement.bindString(12, whereId);
                    return;
                }
            }
        }
    }
}
