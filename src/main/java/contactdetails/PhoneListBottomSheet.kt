/*
 * Shows the contact's phone numbers in a bottom sheet and passes the tapped number on to the
 * activity. The sheet is itself the adapter's StringConsumer, so each row tap comes back through
 * accept, which forwards the number and then dismisses the sheet. Set phones before the sheet is
 * shown, because onCreateDialog hands the list to the adapter only once.
 */
package contactdetails

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CallContactBottomSheetBinding
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The activity is stored as a StringConsumer, so ContactDetailsActivity must implement that
 * interface.
 */
class PhoneListBottomSheet(onPhoneClick: ContactDetailsActivity) : BottomSheetDialogFragment(), StringConsumer {
    val phoneClickListener: StringConsumer = onPhoneClick

    override fun accept(phone: String) {
        phoneClickListener.accept(phone)
        // Dismisses through the safe call, so nothing happens when no dialog exists.
        dialog?.dismiss()
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val tag = "CallContactBottomSheet"
    }

    var phones: List<String> = listOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val layoutInflater = layoutInflater
        val binding = CallContactBottomSheetBinding.inflate(
            layoutInflater,
            null,
            false
        )
        // The adapter is given this sheet as its click consumer, so row taps reach accept.
        val phoneAdapter = ChannelDetailsFragment(this)
        binding.contactList.let {
            it.adapter = phoneAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        phoneAdapter.setItems(phones)

        // Tapping the title closes the sheet without choosing a number.
        binding.titleText.setOnClickListener {
            bottomSheet.dismiss()
        }

        bottomSheet.setContentView(binding.root)
        return bottomSheet
    }
}
