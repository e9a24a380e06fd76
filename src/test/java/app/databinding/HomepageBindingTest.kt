/*
 * Inflates the homepage fragment layout under the app theme, wraps it in HomepageBinding and
 * checks that the binding's fields are the views with the expected ids. It then sets the header
 * text as the list's empty view. A stub adapter's item count is switched from zero to three, and
 * the test checks that the list and the empty view swap visibility when the adapter reports the
 * change.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaranix.hhla.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomepageBindingTest {

    /**
     * The theme wrapper lets the layout's theme attributes resolve when it is inflated.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    /**
     * Minimal adapter with a mutable item count; its holders wrap plain Views and binding does
     * nothing, since only the count matters.
     */
    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun homepageFeedShowsItsEmptyStateOnlyWhileTheListIsEmpty() {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_homepage, null)
        val binding = HomepageBinding(root)
        assertSame(binding.feedList, root.findViewById(R.id.homepageFragmentRecyclerView))
        assertSame(binding.headerText, root.findViewById(R.id.homepageEmptyStateText))

        val list = binding.feedList
        list.emptyView = binding.headerText
        val items = Items(0)
        list.adapter = items
        // With zero items the list is GONE and the empty view is shown.
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, binding.headerText.visibility)

        items.count = 3
        // After notifyDataSetChanged reports three items, the list becomes visible and the empty
        // view is hidden.
        items.notifyDataSetChanged()
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, binding.headerText.visibility)
    }
}
