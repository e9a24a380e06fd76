package app.persistence.dao;

import app.model.ChannelContact;
import av.a_2;
import b8.e0_2;
import h8.h_2;

/**
 * Writes rows of channel_contact keyed by channelId plus contactId. Variant 0 deletes a row; any
 * other value updates it.
 */
public final class ChannelContactMutator extends a_2 {

    public final int variant;

    public ChannelContactMutator(e0_2 roomDatabase, int i) {
        super(roomDatabase, 0);
        this.variant = i;
    }

    @Override
    public final String d() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `channel_contact` WHERE `channelId` = ? AND `contactId` = ?";
            default:
                // The key columns appear twice, as new values in positions 1 and 2 and as the
                // WHERE match in positions 5 and 6. OR ABORT makes a constraint failure abort the
                // statement.
                return "UPDATE OR ABORT `channel_contact` SET `channelId` = ?,`contactId` = ?,`active` = ?,`deleted` = ? WHERE `channelId` = ? AND `contactId` = ?";
        }
    }

    @Override
    public final void g(h_2 sqliteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindContact(sqliteStatement, (ChannelContact) obj);
                return;
            default:
                bindContact(sqliteStatement, (ChannelContact) obj);
                return;
        }
    }

    public final void bindContact(h_2 sqliteStatement, ChannelContact channelContact) {
        switch (this.variant) {
            case 0: {
                String str = channelContact.channelId;
                if (str == null) {
                    sqliteStatement.B(1);
                } else {
                    sqliteStatement.t(1, str);
                }
                String str2 = channelContact.contactId;
                if (str2 == null) {
                    sqliteStatement.B(2);
                } else {
                    sqliteStatement.t(2, str2);
                }
                return;
            }
            default: {
                String str = channelContact.channelId;
                if (str == null) {
                    sqliteStatement.B(1);
                } else {
                    sqliteStatement.t(1, str);
                }
                String str2 = channelContact.contactId;
                if (str2 == null) {
                    sqliteStatement.B(2);
                } else {
                    sqliteStatement.t(2, str2);
                }
                // Nullable Booleans are stored as 1, 0 or SQL NULL.
                Integer i;
                Boolean bool = channelContact.active;
                if (bool == null) {
                    i = null;
                } else {
                    i = bool.booleanValue() ? 1 : 0;
                }
                if (i == null) {
                    sqliteStatement.B(3);
                } else {
                    sqliteStatement.W(3, i.intValue());
                }
                Boolean bool2 = channelContact.deleted;
                Integer numValueOf = bool2 != null ? Integer.valueOf(bool2.booleanValue() ? 1 : 0) : null;
                if (numValueOf == null) {
                    sqliteStatement.B(4);
                } else {
                    sqliteStatement.W(4, numValueOf.intValue());
                }
                String str3 = channelContact.channelId;
                if (str3 == null) {
                    sqliteStatement.B(5);
                } else {
                    sqliteStatement.t(5, str3);
                }
                // Position 6 reuses the contactId read for position 2, so both positions always
                // hold the same value.
                if (str2 == null) {
                    sqliteStatement.B(6);
                } else {
                    sqliteStatement.t(6, str2);
                }
                return;
            }
        }
    }
}
