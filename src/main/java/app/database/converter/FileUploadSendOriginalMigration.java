/*
 * Room migration that adds a sendOriginalFile flag column to file_upload, for whatever version
 * pair the caller passes.
 */
package app.database.converter;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadSendOriginalMigration extends Migration {
    public FileUploadSendOriginalMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        // DEFAULT 0 is required alongside NOT NULL so existing upload rows can take the new
        // column; all of them start at 0.
        supportSQLiteDatabase.execSQL("ALTER TABLE file_upload ADD COLUMN sendOriginalFile INTEGER NOT NULL DEFAULT 0");
    }
}
