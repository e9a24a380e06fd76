/*
 * Applies the system top inset to the contact details header. It stores the inset on the activity
 * and pushes the toolbar down by it with a top margin. It also lowers the collapsing toolbar's
 * expanded title margin by the same amount. It then returns the insets with the system window part
 * zeroed, so views further down do not apply them again.
 */
package contactdetails

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.graphics.Insets
import app.databinding.ActivityContactDetailsBinding
import app.image.JsonMapConverter
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity

class WindowInsetsListener(
    val binding: ActivityContactDetailsBinding,
    val activity: ContactDetailsActivity
) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        activity.insetPadding = insets.systemWindowInsetTop
        val collapsingToolbarLayout = binding.collapsingToolbar
        // The margin is the value dpToPx gives for 189, minus the inset. With a result of 378 and
        // an inset of 48, the margin is 330.
        collapsingToolbarLayout.setExpandedTitleMarginTop(
            JsonMapConverter.dpToPx(189) - activity.insetPadding
        )

        val toolbar = binding.toolbar
        val layoutParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = activity.insetPadding
        toolbar.layoutParams = layoutParams
        // WindowInsets.Builder exists only from API 29 (Q), so older versions use
        // replaceSystemWindowInsets instead.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            insets.replaceSystemWindowInsets(0, 0, 0, 0)
        } else {
            WindowInsets.Builder(insets).setSystemWindowInsets(Insets.NONE).build()
        }
    }
}
