package app.persistence.dao;

import app.model.Sender;
import av.a_2;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import h8.h_2;

/**
 * Adapter for the sender table: variant 0 deletes by id, and every other value updates the full
 * row.
 */
public final class SenderUpdateAdapter extends a_2 {
    public final int variant;
    public final MemoryEntityDao owner;

    public SenderUpdateAdapter(MemoryEntityDao memoryEntityDao, CoyoMemoryDatabase coyoMemoryDatabase, int variant) {
        super(coyoMemoryDatabase, 0);
        this.variant = variant;
        this.owner = memoryEntityDao;
    }

    @Override
    public String d() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `sender` WHERE `id` = ?";
            default:
                // Twelve placeholders: eleven columns plus the id in the WHERE clause. The bind
                // indexes in bindValues follow this column order.
                return "UPDATE OR ABORT `sender` SET `id` = ?,`slug` = ?,`created` = ?,`modified` = ?,`displayName` = ?,`displayNameInitials` = ?,`color` = ?,`senderIsPublic` = ?,`imageUrls` = ?,`typeName` = ?,`externalWorkspaceMember` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void g(h_2 sqliteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindValues(sqliteStatement, (Sender) obj);
                return;
            default:
                bindValues(sqliteStatement, (Sender) obj);
                return;
        }
    }

    /**
     * Binds the sender's fields in the order of the placeholders in d(). The switch here repeats
     * the one in g().
     */
    public void bindValues(h_2 sqliteStatement, Sender sender) {
        Integer externalMember;
        // flag starts at 0, so a non-null false externalWorkspaceMember binds 0, and only true
        // sets it to 1.
        int flag = 0;
        int variant = this.variant;
        MemoryEntityDao memoryEntityDao = this.owner;
        switch (variant) {
            case 0: {
                String id = sender.id;
                if (id == null) {
                    sqliteStatement.B(1);
                    return;
                } else {
                    sqliteStatement.t(1, id);
                    return;
                }
            }
            default: {
                String id = sender.id;
                if (id == null) {
                    sqliteStatement.B(1);
                } else {
                    sqliteStatement.t(1, id);
                }
                String slug = sender.slug;
                if (slug == null) {
                    sqliteStatement.B(2);
                } else {
                    sqliteStatement.t(2, slug);
                }
                // created and modified are bound directly with no null check, so they are always
                // written as numbers.
                sqliteStatement.W(3, sender.created);
                sqliteStatement.W(4, sender.modified);
                String displayName = sender.displayName;
                if (displayName == null) {
                    sqliteStatement.B(5);
                } else {
                    sqliteStatement.t(5, displayName);
                }
                String displayNameInitials = sender.displayNameInitials;
                if (displayNameInitials == null) {
                    sqliteStatement.B(6);
                } else {
                    sqliteStatement.t(6, displayNameInitials);
                }
                String color = sender.color;
                if (color == null) {
                    sqliteStatement.B(7);
                } else {
                    sqliteStatement.t(7, color);
                }
                // senderIsPublic is a plain boolean, so it always binds 0 or 1 and never NULL,
                // unlike externalWorkspaceMember below.
                sqliteStatement.W(8, sender.senderIsPublic ? 1L : 0L);
                // The image URLs are serialized by the converter and always bound as text; this
                // index has no NULL branch.
                sqliteStatement.t(9, memoryEntityDao.converters.serializeImageUrls(sender.imageUrls));
                String typeName = sender.typeName;
                if (typeName == null) {
                    sqliteStatement.B(10);
                } else {
                    sqliteStatement.t(10, typeName);
                }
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
                    sqliteStatement.B(11);
                } else {
                    sqliteStatement.W(11, externalMember.intValue());
                }
                // The WHERE id comes from the same field as parameter 1, so the row is matched by
                // its existing id.
                String whereId = sender.id;
                if (whereId == null) {
                    sqliteStatement.B(12);
                    return;
                } else {
                    sqliteStatement.t(12, whereId);
                    return;
                }
            }
        }
    }
}
