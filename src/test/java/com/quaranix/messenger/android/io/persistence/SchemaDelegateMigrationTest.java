/*
 * Builds a schema-37 database file by hand, then reopens the same file at version 39 so the open
 * helper calls onUpgrade. The upgrade runs the two chained migrations between the schema
 * delegate's pre- and post-migrate hooks. The delegate's validation must reject the file before
 * the upgrade and accept it after. A contact row written at 37 must survive, with its new
 * permission column reading 0. Both opens use one file name, so the second open sees the first's
 * tables, row and version.
 */
package com.quaranix.messenger.android.io.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import app.database.converter.AddContactPermissionMigration;
import app.database.converter.AddOrientationToAttachmentMigration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The last steps of the chain (37 to 39) bring a schema-37 database to the schema that Room checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchemaDelegateMigrationTest {

    /**
     * The helper takes its version from the callback, so reopening the same name with a
     * higher-version callback triggers onUpgrade instead of onCreate.
     */
    private SupportSQLiteDatabase open(Context context, int version, SupportSQLiteOpenHelper.Callback callback) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("coyo.db").callback(callback).build());
        // Getting the writable database is what runs onCreate or onUpgrade on the callback.
        return helper.getWritableDatabase();
    }

    @Test
    public void chainMigratesVersion37ToTheValidSchema39() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The delegate describes the schema at 39; only its table creation, migrate hooks and
        // validation are used here.
        SchemaDelegate schema = new SchemaDelegate(null, 39, 1);
        SupportSQLiteDatabase old = open(context, 37, new SupportSQLiteOpenHelper.Callback(37) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Schema 37: attachment before its orientation, contact before its messaging permission.
                db.execSQL("CREATE TABLE `attachment` (`id` TEXT NOT NULL, `serverId` TEXT, `channelId` TEXT, `name` TEXT, `originalMimeType` TEXT, `contentType` TEXT, `length` INTEGER, `created` INTEGER, `modified` INTEGER, `downloadUrl` TEXT, `localUri` TEXT, `fileId` TEXT, `storage` TEXT, `storageAvailable` INTEGER, `webViewLink` TEXT, `width` INTEGER, `height` INTEGER, `displayName` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `contact` (`id` TEXT NOT NULL, `updatedId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `displayName` TEXT, `active` INTEGER NOT NULL, `follow` INTEGER NOT NULL, `email` TEXT, `status` TEXT, `company` TEXT, `jobTitle` TEXT, `department` TEXT, `mobile` TEXT, `phone` TEXT, `location` TEXT, `website` TEXT, `languages` TEXT, `homeTown` TEXT, `skype` TEXT, `xing` TEXT, `linkedin` TEXT, `twitter` TEXT, `facebook` TEXT, `office` TEXT, `education` TEXT, `interests` TEXT, `projects` TEXT, `expertise` TEXT, `about` TEXT, `displayNameInitials` TEXT, `color` TEXT, `avatar` TEXT, `birthday` TEXT, `externalWorkspaceMember` INTEGER NOT NULL, `slug` TEXT, `interactions` INTEGER NOT NULL, `customProperties` TEXT, `cover` TEXT, `room` TEXT, `haiiloPronouns` TEXT, PRIMARY KEY(`id`))");
                // The delegate then adds the rest of the schema, leaving attachment and contact in
                // their schema-37 form.
                schema.createAllTables(db);
                // Only firstName and the NOT NULL columns are given, which is enough to show later
                // that the row's data outlives the migration.
                db.execSQL("INSERT INTO contact (id, updatedId, firstName, active, follow, externalWorkspaceMember, interactions) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{"c1", 5, "Ada", 1, 0, 0, 2});
            }

            // Empty: this first open starts from no file, so only onCreate runs.
            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
        // The 37 shapes must fail validation, so the later pass proves the migrations changed
        // them.
        assertFalse(schema.onValidateSchema(old).isValid);
        // Closing releases the file so the next helper can reopen it at version 39.
        old.close();

        RoomDatabase.MigrationContainer chain = new RoomDatabase.MigrationContainer();
        // findMigrationPath must chain 37 to 38 and 38 to 39; with a gap there would be no path
        // from 37.
        chain.addMigrations(new AddOrientationToAttachmentMigration(37, 38), new AddContactPermissionMigration(38, 39));
        SupportSQLiteDatabase db = open(context, 39, new SupportSQLiteOpenHelper.Callback(39) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Reaching onCreate would mean the file was lost between opens, so it fails the
                // test.
                throw new AssertionError("schema 37 exists");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                // Pre-migrate, then each step from oldVersion 37 to newVersion 39 in path order,
                // then post-migrate.
                schema.onPreMigrate(db);
                for (Migration migration : chain.findMigrationPath(oldVersion, newVersion)) {
                    migration.migrate(db);
                }
                schema.onPostMigrate(db);
            }
        });

        // The helper stores the new version once onUpgrade returns.
        assertEquals(39, db.getVersion());
        // expectedFoundMsg becomes the failure message when validation fails.
        assertTrue(schema.onValidateSchema(db).expectedFoundMsg, schema.onValidateSchema(db).isValid);
        try (Cursor cursor = db.query("SELECT firstName, hasMessagingPermission FROM contact WHERE id = ?", new Object[]{"c1"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Ada", cursor.getString(0));
            // hasMessagingPermission, absent at 37, reads 0 for the contact that existed before
            // the upgrade.
            assertEquals(0, cursor.getInt(1));
        }
        db.close();
    }
}
