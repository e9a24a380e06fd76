/*
 * Supplies Room's delete or update statement for custom_translations rows and binds a
 * TranslationsEntity's fields to its placeholders, choosing by queryType.
 */
package app.persistence.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.TranslationsEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class CustomTranslationMutation extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a translation by id, any other value updates it.
    public final int queryType;

    public CustomTranslationMutation(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        // The update binds the same id to both the SET and the WHERE positions, so the id is
        // written back unchanged. OR ABORT cancels the statement if it breaks a constraint.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM `custom_translations` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `custom_translations` SET `id` = ?,`customTranslation` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Both kinds share bindEntity, which switches on queryType again to match the placeholder
        // count of the chosen query.
        switch (this.queryType) {
            case 0:
                bindEntity(sqliteStatement, (TranslationsEntity) obj);
                return;
            default:
                bindEntity(sqliteStatement, (TranslationsEntity) obj);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement sqliteStatement, TranslationsEntity entity) {
        switch (this.queryType) {
            // The delete query has a single placeholder, the id.
            case 0:
                {
                    String str = entity.id;
                    if (str == null) {
                        sqliteStatement.bindNull(1);
                    } else {
                        sqliteStatement.bindString(1, str);
                    }
                    return;
                }
            default:
                {
                    // Positions 1 and 3 both get entity.id, so the WHERE finds the row by its
                    // current id and the SET keeps it. Position 2 carries the translation, where
                    // null stores NULL.
                    String str2 = entity.id;
                    if (str2 == null) {
                        sqliteStatement.bindNull(1);
                    } else {
                        sqliteStatement.bindString(1, str2);
                    }
                    String str3 = entity.customTranslation;
                    if (str3 == null) {
                        sqliteStatement.bindNull(2);
                    } else {
                        sqliteStatement.bindString(2, str3);
                    }
                    String str4 = entity.id;
                    if (str4 == null) {
                        sqliteStatement.bindNull(3);
                    } else {
                        sqliteStatement.bindString(3, str4);
                    }
                    return;
                }
        }
    }
}
