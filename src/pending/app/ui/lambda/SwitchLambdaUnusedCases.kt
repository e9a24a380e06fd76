// The kinds of app.ui.lambda.SwitchLambda no file constructs (13, 14, 15, 17, 18, 19, 22, 23, 26, 27 and the text
// default), split from it and kept here, out of the build. Kind 14 alone constructed ShareScreenLambda kind 2, and
// ShareScreenLambda's unconstructed default alone constructed kind 27; kind 11 (navigation) is in SwitchLambdaLibraryBranches.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambda

import android.widget.TextView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.compose.ComposeNavigator
import kotlin.jvm.internal.Ref
import db.UiCallbackDispatcher
import app.media.ComposeCalls.colorResource
import app.media.ComposeCalls.modifierMaterializerOf
import app.media.ComposeUpdater
import app.media.ComposeModifiers
import app.media.ComposeCalls.rowMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import advocacy.ui.AdvocacyComposables
import advocacy.ShareUiState
import advocacy.TabClickAction
import advocacy.TextLambda
import callbacks.ItemCallbacks
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import com.quaranix.messenger.android.feature.comments.SubCommentsFragment
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import app.databinding.FragmentOnBoardingLoginBinding
import app.databinding.FragmentSubCommentsBinding
import app.attachments.ui.booleanToVisibility
import app.attachments.ui.hideKeyboard
import app.media.ComposeCalls.Button
import kotlinx.coroutines.launch
import app.widget.MediaWidgetViewHolder
import options.OptionsBottomSheet
import options.OptionsDialog
import optionsui.OptionsList
import app.media.ComposeCalls.Tab
import app.flow.ShareScreenLambda as s5_2
import app.media.ComposeCalls.Text
import androidx.compose.ui.text.style.TextAlign
import advocacy.ui.ShareTarget as SharePayload
import app.actions.ModalBottomSheetFunctions as BottomSheetController
import app.actions.sheetSettleCoroutine
import app.comments.EmptyAction
import app.comments.sendSubComment
import subcomments.SubCommentsCallbacks
import app.media.ComposeCalls.AppTheme

/**

class SwitchLambdaUnusedCases(val lambda: Int, val capturedA: Any?, val capturedB: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun showFieldError(i: Int, z: Boolean) {
        when (lambda) {
            else -> {
                // Every id other than 25 lands here and casts capturedA to the login binding. Any
                // other capture type fails with a ClassCastException.
                val binding = capturedA as FragmentOnBoardingLoginBinding
                val passwordTextView2 = binding.errorText
                // Visibility is applied even when the id is 0, so an error can be hidden without
                // changing its text.
                passwordTextView2.visibility = booleanToVisibility(z)
                if (i != 0) {
                    passwordTextView2.setText(i)
                    // Focus and the accessibility announcement happen only when a real message is
                    // set and shown, so a hide or a text-less call stays silent.
                    if (z) {
                        val relativeLayout = binding.errorText
                        relativeLayout.requestFocus()
                        // TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        relativeLayout.sendAccessibilityEvent(32768)
                        // The announcement reads the text just set from the resource id, so it
                        // speaks the new message rather than the previous one.
                        relativeLayout.announceForAccessibility((relativeLayout as TextView).text)
                    }
                }
            }
        }
    }

    fun renderContent(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        val modifier = Modifier
        when (lambda) {
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = ComposeModifiers.padding(
                    modifier.fillMaxWidth(), 0.0f, 16f, 0.0f, 0.0f
                )
                val arrangement = Arrangement.Center
                val state = capturedA as MutableState<*>
                val onClick = capturedB as Function0<*>
                val impl = composer as Composer
                impl.startReplaceableGroup(693286680)
                val measurePolicy = rowMeasurePolicy(arrangement, Alignment.Top, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(rowModifier)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.set(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeUpdater.set(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeUpdater.setKeyHash(impl, keyHash, setKeyHash)
                }
                skippableContent.invoke(SkippableUpdater<ComposeUiNode>(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                impl.startReplaceableGroup(-33976951)
                val invalid = impl.changed(state) or impl.changed(onClick)
                var action = impl.rememberedValue()
                // The click action is remembered. It is rebuilt only when the state or onClick
                // argument changed, or when the slot is still empty on first composition;
                // otherwise the stored instance is reused.
                if (invalid || action === empty) {
                    action = g1.s0_2(19, onClick, state)
                    impl.updateRememberedValue(action)
                }
                val remembered = action as Function0<*>
                impl.endReplaceableGroup()
                Button(remembered, null, false, null, null, null, null, null, null, AdvocacyComposables.okButtonContent, impl, 805306368, 510)
                ComposeUpdater.endGroups(impl, false, true, false, false)
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val activity = capturedA as ShareToExternalNetworkActivity
                // The UI state is read inside composition, so the selected networks are recomputed
                // on every recomposition of this branch. A target keeps its place in the filtered
                // list in the same order as targets.
                val targets = (ri.a_2.j(activity.viewModel.uiState, composer).value as ShareUiState).targets
                val selected = targets.filter { it.selected }.map { it.network }
                AppTheme(false, composableLambda(composer, 1298822885, true, s5_2(2, activity, capturedB as SharePayload, selected)),
                    composer, 48, 1)
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (capturedA as Function3<Any?, Any?, Any?, Any?>).invoke(capturedB as BottomSheetController, composer, 8)
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val tabs = capturedA as List<*>
                val selectedIndex = capturedB as MutableIntState
                tabs.forEachIndexed { index, tab ->
                    val title = tab as String
                    val selectedColor = colorResource(R.color.action_color, composer)
                    val unselectedColor = colorResource(R.color.n200, composer)
                    // Selection is decided purely by position, so tab 0 is selected when the
                    // holder reports 0. Reordering the list moves the highlight with the position,
                    // not with the title.
                    val isSelected = selectedIndex.intValue == index
                    val impl = composer as Composer
                    impl.startReplaceableGroup(1512262411)
                    // Each tab remembers its own click action, keyed on the shared selection
                    // holder and its own index. A tab whose index is unchanged keeps the same
                    // action across recompositions.
                    val invalid = impl.changed(selectedIndex) or impl.changed(index)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = TabClickAction(index, selectedIndex)
                        impl.updateRememberedValue(onClick)
                    }
                    val remembered = onClick as Function0<*>
                    impl.endReplaceableGroup()
                    Tab(isSelected, remembered, null, false, composableLambda(composer, 1584556337, true, TextLambda(title, 1)), null,
                        null, selectedColor, unselectedColor, composer, 24576, 108)
                }
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val items = capturedA as List<*>
                val sheet = capturedB as OptionsBottomSheet
                // The selection and UI state are read from the sheet itself, so the list always
                // reflects that sheet's current values.
                OptionsList(items, sheet.selection, sheet.uiState, j1.e1_2(sheet, 21), composer, 584)
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val items = capturedA as List<*>
                val dialog = capturedB as OptionsDialog
                OptionsList(items, dialog.selection, dialog.uiState, j1.e1_2(dialog, 22), composer, 584)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A null text is shown as an empty string, and a null second capture counts as
                // false, so the unselected color is used.
                val text = capturedA as String?
                Text(text ?: "", null,
                    colorResource(if ((capturedB as Boolean?) == true) R.color.action_color else R.color.n200, composer),
                    0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 130554)
            }
        }
    }

    fun sendComment(message: String) {
        when (lambda) {
            15 -> {
                val subCommentsFragment = capturedA as SubCommentsFragment
                val subCommentsViewModel = subCommentsFragment.viewModel
                // Sub-comment sends use a shared action on success, so nothing specific to this
                // fragment runs when the send succeeds.
                val onSuccess = EmptyAction.INSTANCE
                val onFreezeCommentIssue = SubCommentsCallbacks(subCommentsFragment, 6)
                // The keyboard is hidden as soon as the send coroutine is launched, without
                // waiting for the send to succeed or fail.
                subCommentsViewModel.launch(block = { subCommentsViewModel.sendSubComment(message, onSuccess as () -> Unit, onFreezeCommentIssue) })
                val layout2 = (capturedB as FragmentSubCommentsBinding).inputBox
                layout2.hideKeyboard()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambda) {
            15 -> {
                sendComment(p1 as String)
                return Unit
            }
            17 -> {
                val status = p2 as EventStatus
                val controller = capturedA as BottomSheetController
                val onClose = ItemCallbacks(22, capturedB as Function2<Any?, Any?, Any?>, status)
                // launch returns at once, so the result below is delivered while the coroutine may
                // still be running.
                controller.coroutine.launch { sheetSettleCoroutine(controller) }
                // The pending result is handed to the close callback before it is cleared.
                // Swapping these two lines would always deliver null.
                onClose.invoke(controller.event)
                // Clearing the result keeps a later close from delivering the same result a second
                // time.
                controller.event = null
                return Unit
            }
            26 -> {
                showFieldError((p2 as Number).toInt(), p1 as Boolean)
                return Unit
            }
            27 -> {
                val index = (p2 as Number).toInt()
                val viewer = (capturedA as MediaWidgetViewHolder).mediaViewer
                val files = capturedB as List<WidgetMediaFileResponse>
                // Files are mapped in list order, so the index passed through refers to the same
                // position in the viewer's items as in files.
                viewer.open(index, files.map { MediaWidgetViewHolder.toMediaItem(it) })
                return Unit
            }
            // All ids listed here, and any id matched by no other branch, take the composable
            // path. p1 must then be the composer and p2 the changed flags as a Number.
            else -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
