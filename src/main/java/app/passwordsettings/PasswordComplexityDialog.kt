/*
 * Shows a bottom sheet with three lock options, hiding some of them according to two complexity
 * levels read from the fragment arguments. A tap on any visible option goes to a listener set by
 * the caller, and then the sheet closes.
 */
package app.passwordsettings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.utils.gone
import app.databinding.BottomSheetAppLockOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class PasswordComplexityDialog : BottomSheetDialogFragment(), View.OnClickListener
{
    // The caller sets this before showing the dialog. It is not saved across recreation, so a
    // recreated dialog only dismisses on tap.
    @JvmField
    var onClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            val inflater = LayoutInflater.from(this@PasswordComplexityDialog.context)
            val binding = BottomSheetAppLockOptionsBinding.inflate(inflater, null, false)

            // Missing arguments or keys fall back to LOW. Values are uppercased with Locale.US so
            // valueOf matches the enum names whatever the device locale. Any other text makes
            // valueOf throw IllegalArgumentException.
            val passwordRestriction = (arguments?.getString("key_password_complexity", "LOW") ?: "LOW").uppercase(Locale.US)
            val restrictionConfig    = (arguments?.getString("key_restriction_password_complexity", "LOW") ?: "LOW").uppercase(Locale.US)
            val passwordComplexity = LockLevel.valueOf(passwordRestriction)
            val restrictionConfigComplexity = LockLevel.valueOf(restrictionConfig)

            // The current level hides exactly one option. For example, MEDIUM hides subtitleText
            // and leaves titleText and detailText visible.
            when(passwordComplexity){
                LockLevel.HIGH -> binding.detailText.gone()
                LockLevel.MEDIUM -> binding.subtitleText.gone()
                LockLevel.LOW -> binding.titleText.gone()
            }
            // The restriction level hides more options on top of that: MEDIUM hides titleText,
            // HIGH hides titleText and subtitleText, and LOW hides nothing. For example, current
            // LOW with restriction HIGH leaves only detailText.
            when(restrictionConfigComplexity){
                LockLevel.MEDIUM ->  binding.titleText.gone()
                LockLevel.HIGH ->  {
                    binding.titleText.gone()
                    binding.subtitleText.gone()
                }
                else -> {}
            }

            binding.titleText.setOnClickListener(this@PasswordComplexityDialog)
            binding.subtitleText.setOnClickListener(this@PasswordComplexityDialog)
            binding.detailText.setOnClickListener(this@PasswordComplexityDialog)
            setContentView(binding.root)
        }

    // The listener sees the tapped view first, and then the sheet is dismissed. With no listener
    // set, a tap only dismisses.
    override fun onClick(v: View?) {
        onClickListener?.onClick(v)
        dismiss()
    }
}
