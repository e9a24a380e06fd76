/*
 * Runs one of several small actions, chosen by caseId, on a receiver whose type depends on that
 * case. Cases 0 and 1 together mark a channel as read. Case 1 sends the request and passes the
 * response to a nested case-0 instance, which turns it into the read marker or an error; both
 * paths fall back to SendChannelRead.EMPTY. The other cases copy message text, open an options
 * dialog or set a label's text, and unknown cases return Unit.
 */
package app.channel

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.error.FunctionAdapter
import app.databinding.FragmentHomeChannelsBinding as SummaryBinding
import app.databinding.CommunityInfoBinding as HeaderBinding
import app.model.SendChannelRead
import app.actions2.IntentNavigator.Companion.openUrl
import app.database.converter.ChannelMessage
import app.attachments.ui.copyToClipboard
import retrofit2.Response as ApiResponse
import io.reactivex.Single
import java.util.Arrays
import app.channel.PrefetchingSource as ChannelReadSender
import app.channel.AttachmentOptionsSheetFragment as ItemOptionsDialog

class ActionLambda(
    val receiver: Any,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Only cases 23 and 12 change a view; any other caseId ignores the text.
     */
    fun applyText(text: String?) {
        when (caseId) {
            23 -> (receiver as SummaryBinding).titleLabel.setText(text)
            12 -> (receiver as HeaderBinding).headerText.setText(text)
        }
    }

    /**
     * Each branch casts the receiver and argument to the types its case expects, so pairing a
     * receiver with the wrong caseId throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val response = p1 as ApiResponse<*>
            val result: Single<SendChannelRead>
            // A successful response emits the receiver, which is the same SendChannelRead that was
            // sent, so downstream code learns which channel was marked.
            if (response.isSuccessful) {
                result = Single.just(receiver as SendChannelRead)
            } else {
                val errorBody = response.errorBody()
                result = Single.error(RuntimeException(errorBody!!.string()))
            }
            // On failure continue with the empty marker
            val fallback = Single.just(SendChannelRead.EMPTY)
            result.onErrorResumeNext(fallback)
        }
        1 -> {
            val sendChannelRead = p1 as SendChannelRead
            val request = (receiver as ChannelReadSender).api
                .markChannelRead(sendChannelRead.channelId, sendChannelRead.contactId)
            // The case-0 lambda is bound to this read so that flatMap can map the response back to
            // it.
            val mapper = FunctionAdapter(1, ActionLambda(sendChannelRead, 0))
            val mapped = request.flatMap(mapper as io.reactivex.functions.Function<Any, Single<SendChannelRead>>)
            val fallback = Single.just(SendChannelRead.EMPTY)
            mapped.onErrorResumeNext(fallback)
        }
        2 -> {
            val context = p1 as Context?
            val text = (receiver as ChannelMessage).message.message
            // Copies nothing when either the message has no text or no context was supplied.
            if (text != null && context != null) {
                context.copyToClipboard(text)
            }
            Unit
        }
        3 -> {
            val itemOptions = p1 as List<ItemOption>
            ItemOptionsDialog()
            val fragmentManager = receiver as FragmentManager
            var dialog: ItemOptionsDialog? = null
            // An empty list shows nothing and returns null; otherwise the dialog is shown with its
            // class's simple name as the tag and is returned.
            if (!itemOptions.isEmpty()) {
                val options = itemOptions.toTypedArray()
                val optionsCopy = Arrays.copyOf(options, options.size)
                val created = ItemOptionsDialog()
                dialog = created
                created.options = optionsCopy.toList()
                created.show(fragmentManager, ItemOptionsDialog::class.java.simpleName)
            }
            dialog
        }
        23 -> {
            applyText(p1 as String?)
            Unit
        }
        12 -> {
            applyText(p1 as String?)
            Unit
        }
        else -> Unit
    }
}
