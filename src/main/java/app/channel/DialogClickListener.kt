/*
 * Handles clicks for two dialogs, chosen by type. Type 0 treats the activity and associated object
 * as a channel activity and message, and launches deletion of that message in the view model's
 * scope. Any other type saves the clicked index as the feedback reminder frequency and retitles
 * the settings row. Both paths dismiss the dialog.
 */
package app.channel

import android.content.DialogInterface
import app.database.converter.ChannelMessage
import app.databinding.SettingItemBinding
import app.feedback.cards.ReminderFrequencyOptions
import app.ui.BaseActivity
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import kotlinx.coroutines.launch

class DialogClickListener(
    val activity: BaseActivity,
    val associated: Any,
    val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                // These casts throw ClassCastException if type does not match the activity and
                // associated object passed in.
                with(activity as ChannelBaseActivity) {
                    val channelMessage = associated as ChannelMessage
                    val model = viewModel
                    val messageId = channelMessage.message.serverId ?: ""
                    model.launch { model.deleteMessage(messageId) }
                    dialog.dismiss()
                }
            }
            else -> {
                with(activity as SettingsActivity) {
                    with(associated as SettingItemBinding) {
                        // The raw index of the clicked option is stored, not a derived value.
                        sharedPrefsStorage.feedbackReminderFrequency()
                            .set(which)
                        // which indexes FREQUENCY_OPTIONS directly, so an index outside that array
                        // throws.
                        titleText.text = getString(ReminderFrequencyOptions.FREQUENCY_OPTIONS[which])
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
