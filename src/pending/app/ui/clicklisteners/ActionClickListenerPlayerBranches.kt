package app.ui.clicklisteners

import android.view.View
import com.quaranix.hhla.engage.android.R
import androidx.media3.common.Player as PlayerCommands
import androidx.media3.common.Player as PlayerController
import trackselection.TrackSelectionParameters
import trackselection.TrackSelectionParametersBuilder

/**
 * The branches of the merged [ActionClickListener] that belong to the media player's own controls
 * (the track selection menu of its settings window: auto quality 0, the quality sub-menus 1, the
 * text track off 2), not to the app. They stand here as they were; the player library is on the
 * class path.
 */
class ActionClickListenerPlayerBranches(
    val target: Any,
    val actionIdentifier: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionIdentifier) {
            0 -> {
                val messageBubbleView = target as MessageBubbleView
                val dialog = messageBubbleView.fetchDirection

                // With no player attached the click does nothing and the options window stays
                // open.
                val player = dialog.playerHost ?: return

                // 29 is the player command id checked before the track selection is changed
                if ((player as PlayerCommands).isCommandAvailable(29)) {
                    // The builder starts from the player's current parameters, so settings other
                    // than the ones set below are kept.
                    val localTrackSelectionParametersBuilder =
                        TrackSelectionParametersBuilder((player as PlayerController).trackSelectionParameters())

                    localTrackSelectionParametersBuilder.setSelectionOverride(1)
                    localTrackSelectionParametersBuilder.setTrackType(1)

                    player.setParameters(TrackSelectionParameters(localTrackSelectionParametersBuilder))

                    // Slot 1 of the settings list is relabelled with the auto string so the menu
                    // matches the new selection.
                    val autoLabel = dialog.resources.getString(R.string.exo_track_selection_auto)
                    dialog.settingsAdapter.subTexts[1] = autoLabel
                    dialog.optionsWindow.dismiss()
                }
            }
            1 -> {
                val that = target as OnClickTimelineItemListener
                val selectVideoFormat = that.currentSelection()
                val dialog = that.fetchDirection

                val hostView = dialog.optionsView

                // Only selections 0 and 1 open a sub-option list; any other value just closes the
                // options window.
                when (selectVideoFormat) {
                    0 -> dialog.show(dialog.autoOption, hostView)
                    1 -> dialog.show(dialog.fixedOption, hostView)
                    else -> dialog.optionsWindow.dismiss()
                }
            }

            2 -> {
                val messageBubbleView = target as MessageBubbleView
                val dialog = messageBubbleView.fetchDirection

                val player = dialog.playerHost ?: return

                // Same guard as branch 0: without command 29 the parameters are left as they are
                // and the window is not dismissed.
                if ((player as PlayerCommands).isCommandAvailable(29)) {
                    val localTrackSelectionParametersBuilder =
                        TrackSelectionParametersBuilder((player as PlayerController).trackSelectionParameters())

                    // The setter is called with 3 and then the property is assigned -3, so -3 is
                    // the value the parameters are built with.
                    localTrackSelectionParametersBuilder.setSelectionOverride(3)
                    localTrackSelectionParametersBuilder.selectionOverride = -3

                    player.setParameters(TrackSelectionParameters(localTrackSelectionParametersBuilder))

                    dialog.optionsWindow.dismiss()
                }
            }
        }
    }
}
