/*
 * Handles draft text for a DraftManager. Case 0 launches a ChannelUpdateAction with the text and
 * the manager's channel id on the view model. Every other case records user interaction on the
 * channel activity and pushes the text into the manager's subject.
 */
package app.channel

import com.quaranix.messenger.android.feature.channel.DraftManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DraftTextLambda(
    val manager: DraftManager,
    val caseId: Int
) : Function1<Any?, Any?> {

    fun onText(text: String) {
        when (caseId) {
            0 -> {
                val model = manager.viewModel
                val draft = text.toString()
                val channelId = manager.channelId
                model.launch(block = ChannelUpdateAction(model, draft, channelId, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                manager.channelActivity.onUserInteraction()
                manager.subject.onNext(text)
            }
        }
    }

    /**
     * Both branches cast to String, so a null or non-string argument throws.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> onText(p1 as String)
            else -> onText(p1 as String)
        }
        return Unit
    }
}
