/*
 * Shows the loading dialog over a Robolectric activity. It checks that the dialog stays up when
 * the activity is paused and stopped, and is dismissed once the activity, passed as the dialog's
 * owner, is destroyed.
 */
package com.quaranix.messenger.android.views

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.quaranix.hhla.engage.android.R
import java.lang.ref.WeakReference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoyoLoadingDialogTest {

    @Test
    fun stoppingKeepsTheDialogAndDestroyingTheOwnerDismissesIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        // The theme is set before create so the activity is built with the app's theme.
        activity.setTheme(R.style.AppTheme)
        controller.create().start().resume()
        CoyoLoadingDialog(activity, WeakReference(activity)).show()
        // ShadowDialog records the most recently shown dialog, which is the one just shown.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        controller.pause().stop()
        assertTrue(dialog.isShowing)
        controller.destroy()
        assertFalse(dialog.isShowing)
    }
}
