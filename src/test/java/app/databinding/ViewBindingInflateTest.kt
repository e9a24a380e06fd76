package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.quaranix.hhla.engage.android.R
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
        val binding = ActivitySavedBookmarksBinding.inflate(LayoutInflater.from(context), parent, true)
        assertSame(binding.root, parent.getChildAt(0))
        assertSame(binding.bookmarkList, binding.root.findViewById(R.id.rvBookMark))
        assertSame(binding.itemsCountLabel, binding.root.findViewById(R.id.savedItemsCountLabel))
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val error = assertThrows(NullPointerException::class.java) { ActivitySavedBookmarksBinding.bind(FrameLayout(context)) }
        assertTrue(error.message!!.endsWith("id/bookmarkAppBar"))
    }
}
