/*
 * Room migration that adds a hasMessagingPermission integer column to the contact table, for
 * whatever version pair the caller passes.
 */
package app.database.converter;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AddContactPermissionMigration extends Migration {
    public AddContactPermissionMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        // NOT NULL needs the DEFAULT 0 here, because SQLite rejects adding a NOT NULL column
        // without a default; every existing contact row gets 0.
        supportSQLiteDatabase.execSQL("ALTER TABLE contact ADD COLUMN hasMessagingPermission INTEGER NOT NULL DEFAULT 0");
    }
}
