/*
 * Hosts an inflated divider view and gives it margins converted from dp to pixels. Only the
 * four-argument constructor inflates the divider; the other two constructors leave the layout
 * empty.
 */
package app.sharereceiver

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.DividerBinding
import app.image.dpToPx

class PaddedFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, topPadding: Int, bottomPadding: Int, layoutType: Int) : super(context) {
        val inflater = LayoutInflater.from(context)
        val binding = DividerBinding.inflate(inflater, this, true)

        // The divider is attached to this FrameLayout, so its params are of FrameLayout's own
        // margin-capable type.
        val layoutParams = binding.rootView.layoutParams as LayoutParams

        // Layout type 1 applies the two margins horizontally instead of vertically
        if (layoutType != 1) {
            // For example, topPadding 8 and bottomPadding 4 give top and bottom margins of 8 dp
            // and 4 dp in pixels.
            layoutParams.setMargins(0, topPadding.dpToPx(), 0, bottomPadding.dpToPx())
        } else {
            layoutParams.setMargins(topPadding.dpToPx(), 0, bottomPadding.dpToPx(), 0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes)
}
