// The kinds of app.flow.ShareScreenLambda no file constructs, split from it and kept here, out of the build: kind 0 is a
// library internal (swipeable thresholds), kind 2 was constructed only by SwitchLambda's unconstructed kind 14, and kinds
// 1, 4 and 6 (the render default) by no file at all.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.flow

import advocacy.ui.ShareEventHandler
import advocacy.ui.ShareTarget
import advocacy.ui.ShareTarget as ShareTargetState
import advocacy.ui.ShareTargetValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import app.media.ComposeCalls.rememberBoxMeasurePolicy
import app.media.ComposeCalls.CircularProgressIndicator
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.media.ComposeCalls.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.media.ComposeCalls.colorResource
import androidx.compose.ui.unit.Density
import db.UiCallbackDispatcher
import app.dispatch.DispatchCallback
import app.story.render.ComposeBoxLayout
import app.story.render.MediaGalleryImagesOpen
import androidx.navigation.NavHostController as AppNavigator
import app.ui.compose.ComposeUiUtils
import app.ui.lambda.SwitchLambda
import app.widget.GalleryWidgetViewHolder
import app.widget.MediaWidgetView
import app.widget.MediaWidgetViewHolder
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.io.persistence.data.ImageSource
import kotlin.jvm.internal.Lambda


/**
 * Each instance fixes its behaviour through kind, which also decides how the three captured values
 * first, second and third are cast. invoke is the two-argument entry point, and render holds the
 * composable bodies.
 */
final class ShareScreenLambdaUnusedCases(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 0 turns its two arguments into a float threshold. Kinds 1, 2, 4 and 6 read the
     * arguments as a Composer and a changed mask and draw through render.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // getValue throws if either position is not a key of the anchors map in first, so
                // both arguments must be existing anchors.
                val from = (p1 as Number).toFloat()
                val to = (p2 as Number).toFloat()
                val anchors = first as Map<Float, Any?>
                val fromState = anchors.getValue(from)
                val toState = anchors.getValue(to)
                // The function in second picks the threshold configuration for this pair of
                // states, so the threshold can differ by direction.
                val config = (second as Function2<Any?, Any?, Any?>).invoke(fromState, toState) as ThresholdConfig
                val density = third as Density
                // computeThreshold runs in the Density scope so that configurations given in dp
                // can become pixels; for example, a fractional configuration of 0.5 between
                // anchors 0 and 300 yields 150.
                return with(config) { density.computeThreshold(from, to) }
            }
            1 -> {
                render(
                    p1 as Composer,
                    (p2 as Number).toInt()
                )
                return Unit
            }
            2 -> {
                render(
                    p1 as Composer,
                    (p2 as Number).toInt()
                )
                return Unit
            }
            4 -> {
                render(
                    p1 as Composer,
                    (p2 as Number).toInt()
                )
                return Unit
            }
            6 -> {
                render(
                    p1 as Composer,
                    (p2 as Number).toInt()
                )
                return Unit
            }
        }
        // Any kind not listed above, such as 3 or 5, draws nothing and returns Unit.
        return Unit
    }

    /**
     * Every branch starts with the same test: when the masked bits of changed equal 2 and the
     * composer may skip, the group is skipped and the previous output stays. The else branch
     * serves kind 6, the only other kind invoke sends here.
     */
    fun render(
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 1 fills the size of the modifier in first with a 60 percent black overlay;
                // second holds the share state and third the navigator.
                val modifier = (first as Modifier).fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.6f), RectangleShape)
                val alignment = Alignment.Center
                val shareState = second as ShareTargetState
                val navigator = third as AppNavigator

                // The box node is emitted by hand, so the three groups opened in this branch and
                // the node must be closed in reverse order at its end, or the slot table goes out
                // of step.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new layout node is created on first composition; later passes reuse the node
                // at this position.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is kept in the slot table and written to the node only for a new
                // node or a changed hash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materialized.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // Any non-idle share state navigates away from this loading overlay to the write
                // screen; the last handled state is kept in the slot table so each state navigates
                // only once across recompositions.
                val handledState = composer.rememberedValue()
                // On the first pass the slot holds the composer's empty marker, which never equals
                // a share state, so the current state is always recorded then.
                if (handledState != shareState) {
                    composer.updateRememberedValue(shareState)
                    if (shareState != ShareTarget.INITIAL) {
                        navigator.navigate("write_network")
                    }
                }

                // The spinner is the box's only child, so the centre alignment places it in the
                // middle of the overlay.
                CircularProgressIndicator(null, colorResource(R.color.white, composer), 0.0f, 0L, 0, composer, 0, 29)

                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 2 takes the view model, player and image loader from the activity in first,
                // the share target from second and the image list from third. The same list goes
                // to both callbacks.
                val activity = first as ShareToExternalNetworkActivity
                val viewModel: ShareToExternalNetworkViewModel = activity.getViewModel()
                val exoPlayer = activity.exoPlayer
                val imageLoader = activity.coilImageLoader
                val images = third as List<*>
                ComposeUiUtils.shareScreen(
                    null,
                    viewModel,
                    exoPlayer,
                    imageLoader,
                    ShareEventHandler(activity, 0),
                    ShareEventHandler(activity, 1),
                    UiCallbackDispatcher(17, activity, second as ShareTarget, images),
                    DispatchCallback(3, activity, images),
                    composer,
                    4672,
                    1
                )
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 4 shows a gallery of exactly one image, using the loader of the holder in
                // second and the player of the view in third.
                val images = listOf(first as ImageSource)
                val imageLoader = (second as MediaWidgetViewHolder).imageLoader
                val view = third as MediaWidgetView
                ComposeBoxLayout.mediaGallery(
                    images,
                    imageLoader,
                    view.player,
                    MediaGalleryImagesOpen(view),
                    composer,
                    584
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The whole list in first is shown, with the holder in second supplying loader and
                // player. The list in third goes with the holder into the SwitchLambda passed as
                // the fourth argument.
                val images = first as List<*>
                val holder = second as GalleryWidgetViewHolder
                ComposeBoxLayout.mediaGallery(
                    images,
                    holder.imageLoader,
                    holder.player,
                    SwitchLambda(27, holder, third as List<*>),
                    composer,
                    584
                )
            }
        }
    }
}
