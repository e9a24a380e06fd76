/*
 * Tests the divider widget holder's binding: the title is visible only for non-blank text, and the
 * side margins depend on the app the widget sits in. Each holder binds a real inflated layout, and
 * the test reads the binding's views and layout params after each bind. One holder is bound twice
 * to show that rebinding hides the title again.
 */
package app.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import app.databinding.DividerWidgetBinding
import app.feed.adapter.WidgetAppType
import app.model.WidgetParentType
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DividerWidgetSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import selvonex.PollWidget

/** Job 4: a divider widget of a homepage shows its title only when it has one, and sits edge to edge only on the homepage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DividerWidgetViewHolderTest {

    /**
     * Wraps the application in the app theme so that inflation can resolve theme attributes.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    private fun holder(appType: WidgetAppType): Pair<DividerWidgetViewHolder, DividerWidgetBinding> {
        // Inflated without a parent, so the LinearLayout params read below must come from the
        // bind.
        val binding = DividerWidgetBinding(LayoutInflater.from(context).inflate(R.layout.adapter_item_homepage_widget_divider, null))
        return DividerWidgetViewHolder(binding, appType) to binding
    }

    /**
     * A divider widget whose settings carry only the given text.
     */
    private fun divider(text: String?) = PollWidget("w1", WidgetParentType.DIVIDER_WIDGET_SETTINGS, DividerWidgetSettings(text = text), null)

    @Test
    fun titleShowsOnlyWithTextAndMarginsOnlyOutsideTheHomepage() {
        val (onHomepage, homepageBinding) = holder(WidgetAppType.APP_TYPE_HOMEPAGE)
        onHomepage.bind(divider("Departments"), 0)
        assertEquals(View.VISIBLE, homepageBinding.titleText.visibility)
        assertEquals("Departments", homepageBinding.titleText.text.toString())
        // On the homepage the left margin is zero.
        assertEquals(0, (homepageBinding.root.layoutParams as LinearLayout.LayoutParams).leftMargin)

        // A blank title counts as none, even after a bind that showed one.
        onHomepage.bind(divider(" "), 1)
        assertEquals(View.GONE, homepageBinding.titleText.visibility)

        val (inBlog, blogBinding) = holder(WidgetAppType.APP_TYPE_BLOG)
        inBlog.bind(divider(null), 0)
        assertEquals(View.GONE, blogBinding.titleText.visibility)
        val params = blogBinding.root.layoutParams as LinearLayout.LayoutParams
        // Outside the homepage both side margins are 16 dp converted to pixels by the screen
        // density.
        assertEquals((16 * context.resources.displayMetrics.density).toInt(), params.leftMargin)
        assertEquals(params.leftMargin, params.rightMargin)
    }
}
