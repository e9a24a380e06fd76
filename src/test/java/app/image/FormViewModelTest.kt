/*
 * Checks FormViewModel, a LiveData of DialogUiModel that resolves its four FormattedText parts
 * through StringResolver. Here StringResolver is backed by an in-memory translations database and
 * a mocked API. The model holds no value right after construction. Once observed, it publishes one
 * dialog, which the test waits for by polling and draining the main looper.
 */
package app.image

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.StringResolver
import app.community.TranslationsDb
import app.model.TranslationsEntity
import app.persistence.dao.CustomTranslationDao
import app.session.DialogUiModel
import app.session.FormattedText
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A dialog's texts load through the string resolver; the dialog is published once each is loaded or may stay empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormViewModelTest {

    @Test
    fun theDialogIsPublishedOnceEveryTextIsLoadedOrMayStayEmpty() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val dao = CustomTranslationDao(db)
        // The custom translation stored for shared_go_back is the text the negative button is
        // expected to show.
        dao.upsertList(listOf(TranslationsEntity("shared_go_back", "Back")))
        val resolver = StringResolver(app, dao, Mockito.mock(CoyoApiInterface::class.java))

        val form = FormViewModel(
            FormattedText(R.string.shared_today),
            FormattedText(R.string.auth_login_via, "SSO"),
            FormattedText(0),
            FormattedText(R.string.shared_go_back),
            resolver,
        )
        assertNull(form.value)
        val published = mutableListOf<DialogUiModel>()
        form.observeForever { published.add(it as DialogUiModel) }
        // The dialog is not published synchronously. The loop sleeps 20 ms at a time and drains
        // the main looper, and fails once the 5000 ms deadline has passed.
        val deadline = System.currentTimeMillis() + 5000
        while (published.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "dialog not published: $published" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val dialog = published.last()
        assertEquals("Today", dialog.title)
        assertEquals("Sign in with SSO", dialog.message)
        assertEquals("", dialog.positiveButtonText)
        assertEquals("Back", dialog.negativeButtonText)
        // One dialog is published in total, not one per loaded text.
        assertEquals(1, published.size)
    }
}
