/*
 * Shows one event's details and its reply button, driven by EventDetailViewModel. onCreate hides
 * the detail layout behind the loading dialog. It then watches isLoading and statusMessage through
 * EventDetailsUpdateHandler variants 0 and 1 before asking the view model to load.
 * bindActionButton styles the reply button from the reply flags and the event's status.
 * Collaborators in app.events reach the binding and view model through the public accessors.
 */
package com.quaranix.messenger.android.feature.events

import app.activitybase.InjectedActivityBase
import app.activitybase.ObserverFunctionWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.quaranix.hhla.engage.android.R
import app.databinding.ActivityEventDetailsBinding
import com.quaranix.messenger.android.io.model.EventStatus
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.events.EventDetailsHost
import app.events.EventDetailsUpdateHandler
import app.events.EventTabAdapter
import app.events.ReplyButtonClickListener
import app.events.ToolbarOffsetChangedListener
import feature.image.ImageLoader
import app.model.Event
import app.attachments.ui.setGoneIf
import kotlin.reflect.KProperty

@AndroidEntryPoint
class EventDetailsActivity : InjectedActivityBase(R.layout.activity_event_details, 11),
    EventDetailsHost {
    companion object {
        /** The screen's delegated properties, read by its merged listeners. */
        @JvmField val bindingDelegates: Array<KProperty<*>> = arrayOf<KProperty<*>>(EventDetailsActivity::viewModel, EventDetailsActivity::binding)
    }


    private val viewModel by viewModels<EventDetailViewModel>()

    val binding by viewBinding(ActivityEventDetailsBinding::bind)
    @JvmField
    var imageLoader: ImageLoader? = null
    var replyState: EventTabAdapter? = null
    var isRefreshing = false

    /**
     * Accessors that let collaborators given this activity read the delegated binding and the
     * private view model.
     */
    fun binding(): ActivityEventDetailsBinding {
        return binding
    }

    fun viewModel(): EventDetailViewModel{
        return viewModel
    }

    /**
     * Styles the reply button, and actionButton must be non-null. When replyAllowed or disabled is
     * set, an ATTENDING event gets an enabled button with its status label (gray text if disabled,
     * black otherwise). Any other status gets a disabled seats-taken button. With both flags false
     * the first block is skipped and the text is kept; if that text is not the reply label, it is
     * drawn black on the bordered background. Example: replyAllowed false, disabled true and
     * ATTENDING give an enabled button with gray status text. The click listener is set in every
     * case.
     */
    fun bindActionButton(
        actionButton: AppCompatButton?,
        replyAllowed: Boolean,
        disabled: Boolean,
        event: Event,
    ) {
        // One bordered drawable is loaded per call and shared by every branch below.
        val background: Drawable? = ContextCompat.getDrawable(
            this,
            R.drawable.bordered_background_reply_button
        )
        if (replyAllowed || disabled) {
            if (event.status == EventStatus.ATTENDING) {
                actionButton!!.isEnabled = true
                actionButton.text =
                    viewModel().eventRepository.statusLabel(event.status)
                actionButton.setBackgroundDrawable(background)
                if (disabled) actionButton.setTextColor(
                    actionButton.resources.getColor(
                        R.color.disabled_button_text
                    )
                ) else actionButton.setTextColor(
                    Color.BLACK
                )
            } else {
                actionButton!!.isEnabled = false
                actionButton.text = viewModel().seatsTakenLabel
                actionButton.setTextColor(
                    actionButton.resources
                        .getColor(R.color.disabled_button_text)
                )
                actionButton.setBackgroundColor(
                    actionButton.resources
                        .getColor(R.color.disabled_button_background)
                )
                actionButton.setBackgroundDrawable(background)
            }
        }
        if (actionButton!!.text != viewModel().replyLabel &&
            !disabled && !replyAllowed
        ) {
            actionButton.setTextColor(Color.BLACK)
            actionButton.setBackgroundDrawable(background)
        }
        actionButton.setOnClickListener(
            ReplyButtonClickListener(
                actionButton,
                this,
                event,
                replyAllowed,
                disabled
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { finish() }
        val leftIcon = binding.toolbar.navigationIcon
        // Tints the navigation icon white, only when the toolbar has one.
        leftIcon?.setTint(ContextCompat.getColor(this, R.color.white))
        setSupportActionBar(binding.toolbar)

        binding.appBar.addOnOffsetChangedListener(ToolbarOffsetChangedListener(this, 0))

        // The detail layout starts gone behind the loading dialog; nothing in this class shows it
        // again, so that is left to the observers attached below.
        loadingDialog.show()
        binding.eventDetailLayout.setGoneIf(true)

        viewModel.isLoading.observe(this, ObserverFunctionWrapper(0, EventDetailsUpdateHandler(this, 0)))

        viewModel.statusMessage.observe(this, ObserverFunctionWrapper(1, EventDetailsUpdateHandler(this, 1)))
        viewModel.loadEventDetails()

        // Records that the event screen was shown, under the name "Event".
        viewModel.mixpanelManager.trackStateChange("Event")
    }
}
