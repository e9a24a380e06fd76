/*
 * Tests that AppTheme draws with the light palette even when asked for a dark theme, and that its
 * content is laid out. Values are captured from inside the composition, and the main looper is
 * idled so the composition and layout run before the asserts.
 */
package app.theme

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import com.quaranix.hhla.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeTest {

    @Test
    fun aScreenInTheAppThemeIsDrawnWithTheLightPaletteEvenWhenDark() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Written from inside the composition and read after the looper is idled.
        var primary: Color? = null
        var isLight: Boolean? = null
        activity.setContent {
            // darkTheme is true, yet the palette below is expected to be light.
            AppTheme(darkTheme = true) {
                primary = MaterialTheme.colors.primary
                isLight = MaterialTheme.colors.isLight
                Text("Engage")
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The primary colour comes from the colorPrimary resource.
        assertEquals(Color(activity.getColor(R.color.colorPrimary)), primary)
        assertEquals(true, isLight)
        // The first child of the content frame is the Compose view, and a positive size shows it
        // was measured and laid out.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(composeView.width > 0 && composeView.height > 0)
    }
}
