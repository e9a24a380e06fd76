/*
 * Runs when a bottom sheet dialog is shown. It stretches the sheet to the full parent height and
 * opens it fully expanded.
 */
package app.wiki

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.quaranix.hhla.engage.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.wiki.WikiArticleSelectionFragment as WikiSelectionFragment

class BottomSheetShowListener( private val fragment: WikiSelectionFragment): DialogInterface.OnShowListener {


    override fun onShow(di: DialogInterface) {

        // The cast throws ClassCastException if this listener is attached to any dialog other than
        // a BottomSheetDialog.
        val dialog: BottomSheetDialog = di as BottomSheetDialog
        // design_bottom_sheet is the Material library's id for the sheet container. If the dialog
        // has no such view, the show event changes nothing.
        val bottomSheetLayout: View? = dialog.findViewById(
            R.id.design_bottom_sheet)
        if (bottomSheetLayout != null) {
            val bottomSheetBehavior: BottomSheetBehavior<View> =
                BottomSheetBehavior.from(bottomSheetLayout)

            val layoutParams: ViewGroup.LayoutParams = bottomSheetLayout.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The params object is assigned back so the view requests a new layout with the
            // MATCH_PARENT height.
            bottomSheetLayout.layoutParams = layoutParams
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }
}
