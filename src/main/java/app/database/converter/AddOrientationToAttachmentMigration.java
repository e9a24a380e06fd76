/*
 * Room migration that adds a nullable orientation column to the attachment table, for whatever
 * version pair the caller passes.
 */
package app.database.converter;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AddOrientationToAttachmentMigration extends Migration {
    public AddOrientationToAttachmentMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        // There is no NOT NULL or default, so every existing attachment row reads NULL for
        // orientation after this runs.
        supportSQLiteDatabase.execSQL("ALTER TABLE attachment ADD COLUMN `orientation` INTEGER");
    }
}
