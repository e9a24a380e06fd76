/*
 * Version 14 to 15 migration that adds a nullable customProperties text column to contact, then
 * calls clearContactSyncMarkers rather than the channel variant the other migrations here use.
 */
package app.database.converter;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCustomPropertiesMigration extends Migration {
    public final SessionPreferences prefs;

    public ContactCustomPropertiesMigration(SessionPreferences sessionPreferences) {
        super(14, 15);
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.prefs = sessionPreferences;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        supportSQLiteDatabase.execSQL("ALTER TABLE contact ADD COLUMN customProperties TEXT");
        // Runs only if the ALTER TABLE above did not throw.
        this.prefs.clearContactSyncMarkers();
    }
}
