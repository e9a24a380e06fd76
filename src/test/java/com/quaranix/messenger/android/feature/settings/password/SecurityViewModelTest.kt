/*
 * Builds a SecurityViewModel from real collaborators under Robolectric and checks that a lock
 * password stored through it opens only with the same password. The test shares the model's
 * SessionPreferences, so it can read the stored complexity straight back. derivePasswordKey
 * returns the password on a match and null otherwise.
 */
package com.quaranix.messenger.android.feature.settings.password

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.StringResolver
import app.community.TranslationsDb
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.passwordsettings.LockLevel
import app.persistence.dao.CustomTranslationDao
import app.settings.ContentLanguageHolder
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import crypto.Encryption
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 22, app lock: a password set on the security screen is stored encrypted and opens the lock again; a wrong one does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityViewModelTest {

    @Test
    fun theStoredLockPasswordOpensWithItselfOnly() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, Moshi.Builder().build())
        // In-memory Room database, needed only for the StringResolver's CustomTranslationDao.
        // Main-thread queries are allowed because the test runs on a single thread. It is closed
        // at the end.
        val db = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        // Dispatchers.Unconfined makes ContentLanguageHolder start its coroutines in the calling
        // thread.
        val model = SecurityViewModel(prefs, Encryption(), Any(), ContentLanguageHolder(Dispatchers.Unconfined, prefs),
            ErrorHandler(), StringResolver(app, CustomTranslationDao(db), mock(CoyoApiInterface::class.java)))

        assertEquals(LockLevel.LOW, model.passwordComplexity.value)
        // A 20-character salt and a 16-character IV are already present after construction, before
        // any password is stored.
        assertEquals(20, prefs.getEncryptedSalt().length)
        assertEquals(16, prefs.getEncryptedIv().length)

        // The complexity is set before the password is stored, and preferences later hold it under
        // its enum name.
        model.passwordComplexity.value = LockLevel.HIGH
        model.storeEncryptedPassword("correct horse battery staple")

        assertEquals("HIGH", prefs.rxPreferences.getString("key_users_password_complexity", "").get())
        assertEquals("correct horse battery staple", model.derivePasswordKey("correct horse battery staple"))
        // Changing one word is enough for derivePasswordKey to return null.
        assertNull(model.derivePasswordKey("wrong horse battery staple"))
        db.close()
    }
}
