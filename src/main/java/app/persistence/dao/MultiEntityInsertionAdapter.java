package app.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.TranslationsEntity;
import app.model.UnreadMessageCount;
import app.model.MessagesSyncMarker;
import app.model.NewColleague;

/**
 * Insertion adapter shared by the DAOs of this package; kind (as the DAO constructors pass it) picks
 * the table. Rows whose key is already stored are ignored, so the insert returns -1 for them.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object dao;

    public MultiEntityInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 11:
                return "INSERT OR IGNORE INTO `custom_translations` (`id`,`customTranslation`) VALUES (?,?)";
            case 12:
                return "INSERT OR IGNORE INTO `unread_message_count` (`channelId`,`contactId`,`count`) VALUES (?,?,?)";
            case 0:
                return "INSERT OR IGNORE INTO `messages_syncmarker` (`channelId`,`minLastSyncedUpdatedId`,`maxLastSyncedUpdatedId`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `newColleagues` (`id`,`joinedTs`,`firstName`,`lastName`,`email`,`color`,`avatar`,`displayName`,`displayNameInitials`,`userHasSeen`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 11: {
                TranslationsEntity translationsEntity = (TranslationsEntity) obj;
                bindText(statement, 1, translationsEntity.id);
                bindText(statement, 2, translationsEntity.customTranslation);
                return;
            }
            case 12: {
                UnreadMessageCount unreadMessageCount = (UnreadMessageCount) obj;
                bindText(statement, 1, unreadMessageCount.channelId);
                bindText(statement, 2, unreadMessageCount.contactId);
                statement.bindLong(3, unreadMessageCount.count);
                return;
            }
            case 0: {
                MessagesSyncMarker messagesSyncMarker = (MessagesSyncMarker) obj;
                bindText(statement, 1, messagesSyncMarker.channelId);
                statement.bindLong(2, messagesSyncMarker.minLastSyncedUpdatedId);
                statement.bindLong(3, messagesSyncMarker.maxLastSyncedUpdatedId);
                return;
            }
            case 1: {
                NewColleague newColleague = (NewColleague) obj;
                bindText(statement, 1, newColleague.id);
                statement.bindLong(2, newColleague.joinedTs);
                bindText(statement, 3, newColleague.firstName);
                bindText(statement, 4, newColleague.lastName);
                bindText(statement, 5, newColleague.email);
                bindText(statement, 6, newColleague.color);
                bindText(statement, 7, newColleague.avatar);
                bindText(statement, 8, newColleague.displayName);
                bindText(statement, 9, newColleague.displayNameInitials);
                statement.bindLong(10, newColleague.userHasSeen ? 1 : 0);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
