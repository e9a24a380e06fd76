/*
 * Inflates several layouts under the app theme and checks that each binding class points its
 * fields at the views with matching ids. Beyond id lookup, it covers attaching to a parent on
 * inflate and the NullPointerException that bind throws when a required view is missing. It also
 * covers two data bindings whose invalidated and then executed bindings write a LiveData value or
 * view model strings into their text views.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import app.passwordsettings.PasswordUiModel
import androidx.test.core.app.ApplicationProvider
import com.quaranix.hhla.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingInflateTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    @Test
    fun savedBookmarksLayoutInflatesWithItsViewsBound() {
        val parent = FrameLayout(context)
        // Passing true for attachToParent adds the inflated root as the parent's first child.
        val binding = ActivitySavedBookmarksBinding.inflate(LayoutInflater.from(context), parent, true)
        assertSame(binding.root, parent.getChildAt(0))
        assertSame(binding.bookmarkList, binding.root.findViewById(R.id.rvBookMark))
        assertSame(binding.itemsCountLabel, binding.root.findViewById(R.id.savedItemsCountLabel))
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        // An empty FrameLayout holds none of the layout's views; the exception message ends with
        // the id bookmarkAppBar, the first view bind fails to find.
        val error = assertThrows(NullPointerException::class.java) { ActivitySavedBookmarksBinding.bind(FrameLayout(context)) }
        assertTrue(error.message!!.endsWith("id/bookmarkAppBar"))
    }

    @Test
    fun mediaWidgetDataBindingBindsItsViewsAndLabel() {
        val root = LayoutInflater.from(context).inflate(R.layout.adapter_item_widget_media, null)
        // This binding is built directly from an inflated root rather than through an inflate
        // factory.
        val binding = WidgetMediaItemBinding(root)
        assertSame(binding.composeView, root.findViewById(R.id.imageGallery))
        assertSame(binding.caption, root.findViewById(R.id.title))
        // The label shows the LiveData value only after invalidateAll marks the bindings dirty and
        // executePendingBindings runs them at once.
        binding.liveData = MutableLiveData("Media")
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals("Media", binding.label.text.toString())
    }

    @Test
    fun homeActivityAndPollBindTheirViews() {
        val home = HomeActivityBinding3(LayoutInflater.from(context).inflate(R.layout.activity_home, null))
        assertSame(home.bottomNavigation, home.root.findViewById(R.id.bottomNavigation))
        val poll = PollMessageBinding(LayoutInflater.from(context).inflate(R.layout.adapter_item_widget_poll, null))
        assertSame(poll.answers, poll.root.findViewById(R.id.answers))
    }

    @Test
    fun pinInputBindingWritesItsViewModelLabelsOnTheButtons() {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_password, null) as ConstraintLayout
        // Views are passed by position: a null first argument, the root, four views found by id,
        // the root again, then two views found by the tags binding_1 and binding_2.
        val pin = PinInputBinding(null, root, root.findViewById(R.id.descriptionLabel), root.findViewById(R.id.errorLabel),
            root.findViewById(R.id.inputPassword), root.findViewById(R.id.inputPin), root,
            root.findViewWithTag("binding_1"), root.findViewWithTag("binding_2"))
        // The first view model string is expected on confirmButton and the second on cancelButton.
        pin.mViewModel = PasswordUiModel("App lock options", "Reset password")
        pin.invalidateAll()
        pin.executePendingBindings()
        assertEquals("App lock options", pin.confirmButton.text.toString())
        assertEquals("Reset password", pin.cancelButton.text.toString())
        // After executePendingBindings, no binding is left pending.
        assertTrue(!pin.hasPendingBindings())
    }
}
