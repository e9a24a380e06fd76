/*
 * Checks that StringResolver, reached through a TranslatedViewModel, prefers a custom translation
 * stored under a resource's name over the app's own string. A hand-written Room database with only
 * the custom_translations table backs the CustomTranslationDao. The test reads the strings before
 * and after upserting two translations.
 */
package app.community

import android.app.Application
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import app.actions2.TranslatedViewModel
import app.model.TranslationsEntity
import app.persistence.dao.CustomTranslationDao
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An in-memory Room database holding only the custom_translations table, for the DAO under test. */
abstract class TranslationsDb : RoomDatabase()

/**
 * Room.inMemoryDatabaseBuilder finds the implementation by adding _Impl to the database class
 * name, so this name must match TranslationsDb.
 */
class TranslationsDb_Impl : TranslationsDb() {
    /**
     * Builds the open helper from the factory held in Room's configuration, at version 1, with an
     * onCreate that creates the single table. A fresh in-memory database therefore always has that
     * table.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory!!.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `custom_translations` (`id` TEXT NOT NULL, `customTranslation` TEXT, PRIMARY KEY(`id`))",
                    )

                    // Nothing to migrate: an in-memory database starts at version 1 each time it
                    // is built.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build(),
        )

    /**
     * Tracks only custom_translations, the one table this database has.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "custom_translations")

    override fun clearAllTables() {}
}

/** The domain's custom translations win over the app's strings, by resource name (plurals: name + _one/_other). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringResolverTest {

    @Test
    fun aCustomTranslationReplacesTheAppStringAndTheOthersStay() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val dao = CustomTranslationDao(db)
        // The anonymous subclass only makes TranslatedViewModel instantiable. The API mock is
        // never stubbed, so any call on it returns Mockito defaults.
        val viewModel = object : TranslatedViewModel(StringResolver(app, dao, Mockito.mock(CoyoApiInterface::class.java))) {}

        // Before any upsert, both calls give the app's bundled strings.
        assertEquals("Sign in with SSO", viewModel.formatString(R.string.auth_login_via, "SSO"))
        assertEquals("1 member", viewModel.pluralString(R.plurals.community_members_count, 1, 1))

        // Each key is a resource name. The plural entry adds only _one, so it can replace only the
        // singular form.
        dao.upsertList(listOf(
            TranslationsEntity("auth_login_via", "Log in via %1\$s"),
            TranslationsEntity("community_members_count_one", "%d member"),
        ))

        // The custom text's %1$s takes SSO, giving Log in via SSO.
        assertEquals("Log in via SSO", viewModel.formatString(R.string.auth_login_via, "SSO"))
        // The _one text %d member formats 1 to the same words as the app string. Count 3 still
        // uses the app's plural, because no _other entry was stored.
        assertEquals("1 member", viewModel.pluralString(R.plurals.community_members_count, 1, 1))
        assertEquals("3 members", viewModel.pluralString(R.plurals.community_members_count, 3, 3))
        db.close()
    }
}
