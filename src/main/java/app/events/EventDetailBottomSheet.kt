/*
 * Lets the user pick a reply status for one event in a bottom sheet and pushes the choice to the
 * detail screen. The Event comes from the fragment arguments, and the picker's options come from
 * the repository based on event.requestDefiniteAnswer. On selection, the host's reply and action
 * buttons are rebound, the host's view model updates the status, and the sheet is dismissed.
 */
package app.events

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.BottomSheetEventReplyBinding
import app.model.Event
import app.ui.EventStatusPicker
import app.wiki.HiltFragmentBase
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.quaranix.messenger.android.feature.events.EventDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventDetailBottomSheet : HiltFragmentBase(2) {

    /**
     * Both uses cast this to EventDetailsActivity, so it must be one. When it is null, a selection
     * only dismisses the sheet.
     */
    var detailsHost: EventDetailsHost? = null

    private val viewModelDelegate by viewModels<EventDetailViewModel>()
    lateinit var binding: BottomSheetEventReplyBinding

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        detailsHost?.let {
            val detail = it as EventDetailsActivity
            detail.binding().eventDetailLayout.foreground =
                ContextCompat.getDrawable(detail, R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The "event_data" argument must hold a serialized Event; if it is missing, this cast
        // throws.
        val event = arguments?.getSerializable("event_data") as Event
        binding = BottomSheetEventReplyBinding.inflate(inflater, container, false)

        binding.replyComposeView.setContent {
            EventStatusPicker(
                statusOptions = (viewModelDelegate.eventRepository as EventRepositoryImpl)
                    .statusOptions(event.requestDefiniteAnswer),
                onSelected = { itemTitle, itemType ->
                    detailsHost?.let {
                        val detail = it as EventDetailsActivity
                        val isFull = event.isFull()
                        val isOngoing = event.isOngoing()
                        // The chosen title is written onto the reply button before the button is
                        // passed in, so the rebinding sees the new text.
                        detail.bindActionButton(
                            detail.binding().replyButton.apply { text = itemTitle },
                            isFull,
                            isOngoing,
                            event
                        )
                        detail.viewModel().updateEventStatus(event, itemType)
                    }
                    dismiss()
                }
            )
        }
        return binding.root
    }
}
