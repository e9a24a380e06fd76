/*
 * Builds a bottom sheet dialog with one row per entry in options, each row showing that entry's
 * icon and styled text and carrying its own click listener. options is read only once, inside
 * onCreateDialog, so it must be set before the dialog is created. It is not saved in the state
 * bundle, so a fragment recreated by the system starts with an empty list.
 */
package app.channel

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.BottomSheetMessageOptionBinding
import app.databinding.MessageBottomSheetBinding
import app.image.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.channel.ClickListener as OptionClickListener

class AttachmentOptionsSheetFragment : BottomSheetDialogFragment() {

    /**
     * Each entry becomes one row, in list order.
     */
    var options: List<ItemOption> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog

        val rootBinding = MessageBottomSheetBinding.inflate(layoutInflater, null, false)
        // The layout's root must be a LinearLayout, or this cast throws; the rows are stacked
        // inside it.
        val rootView: LinearLayout = rootBinding.root as LinearLayout
        bottomSheetDialog.setContentView(rootView)

        for (item in options) {
            val context: Context = rootView.context
            val optionView = MessageOptionView(context, null, 0)
            // Inflated with attachToParent true, so the icon and text become children of
            // optionView itself.
            val itemBinding = BottomSheetMessageOptionBinding.inflate(
                LayoutInflater.from(context), optionView, true
            )
            itemBinding.optionIcon.setImageResource(item.icon)
            val optionText: TextView = itemBinding.optionText
            optionText.setTextAppearance(item.style)
            optionText.text = context.getString(item.textResource)

            // Each listener gets index 0, the root view, its own item and this fragment.
            optionView.setOnClickListener(OptionClickListener(0, rootView, item, this))
            rootView.addView(optionView)
        }

        // 64dp per option
        bottomSheetDialog.behavior.setPeekHeight(dpToPx(options.size * 64))
        // The peek height set above grows with the row count: three options give 192dp, converted
        // to pixels by dpToPx.
        return bottomSheetDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the list releases the items once the fragment is gone.
        options = emptyList()
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
