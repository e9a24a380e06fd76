/*
 * Feeds text into DomainTextWatcher.onTextChanged and checks the suffix preview field and the
 * layout around it. A short name is shown with the workspace suffix and both views become visible.
 * Empty input falls back to the hint string plus the suffix, and a full host hides both views.
 */
package app.onboard

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quaranix.hhla.engage.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainTextWatcherTest {

    /**
     * TextInputLayout needs a Material Components theme on its context, so the application context
     * is wrapped in one.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )
    /**
     * The watcher writes into these two views, so both must be assigned before any onTextChanged
     * call.
     */
    private val watcher = DomainTextWatcher().apply {
        domainSuffix = TextInputEditText(context)
        domainTextInputLayout = TextInputLayout(context)
    }

    @Test
    fun aShortNameIsPreviewedWithTheWorkspaceSuffix() {
        // The arguments follow TextWatcher.onTextChanged: the text, then start, before and count.
        watcher.onTextChanged("acme", 0, 0, 4)
        assertEquals("acme.workspace.example", watcher.domainSuffix.text.toString())
        assertEquals(View.VISIBLE, watcher.domainSuffix.visibility)
        assertEquals(View.VISIBLE, watcher.domainTextInputLayout.visibility)

        watcher.onTextChanged("", 0, 4, 0)
        // When the input is empty, the hint resource text takes the place of the name in front of
        // the suffix.
        assertEquals(context.getString(R.string.auth_your_domain_hint) + ".workspace.example", watcher.domainSuffix.text.toString())
    }

    @Test
    fun aFullHostHidesThePreview() {
        // A full host such as this one sets both preview views to GONE instead of showing a
        // suffix.
        watcher.onTextChanged("intranet.acme.com", 0, 0, 17)
        assertEquals(View.GONE, watcher.domainSuffix.visibility)
        assertEquals(View.GONE, watcher.domainTextInputLayout.visibility)
    }
}
