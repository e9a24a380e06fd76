/*
 * Version 16 to 17 migration that adds a muted column to the channel table, then calls
 * clearChannelSyncMarkers on the stored preferences.
 */
package app.database.converter;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMutedMigration extends Migration {
    public final SessionPreferences prefs;

    public ChannelMutedMigration(SessionPreferences sessionPreferences) {
        super(16, 17);
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.prefs = sessionPreferences;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        // The column is nullable with DEFAULT 0, so existing rows read 0 but later inserts may
        // still store NULL.
        supportSQLiteDatabase.execSQL("ALTER TABLE channel ADD COLUMN muted INTEGER DEFAULT 0");
        this.prefs.clearChannelSyncMarkers();
    }
}
