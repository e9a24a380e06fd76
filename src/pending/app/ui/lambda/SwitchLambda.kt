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
import app.media.ComposeCalls.colorResource
import app.media.ComposeCalls.modifierMaterializerOf
import app.media.ComposeUpdater
import app.media.ComposeModifiers
import app.media.ComposeCalls.columnMeasurePolicy
import app.media.ComposeCalls.rowMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.ComposeNavigator
import advocacy.ui.AdvocacyComposables
import advocacy.ShareUiState
import advocacy.TabClickAction
import advocacy.TextLambda
import callbacks.ItemCallbacks
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import com.quaranix.messenger.android.feature.comments.SubCommentsFragment
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.launchpad.LaunchpadActivity
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import app.databinding.ChangePasswordBinding
import app.databinding.CommentsFragmentBinding
import app.databinding.FragmentOnBoardingLoginBinding
import app.databinding.FragmentSubCommentsBinding
import app.attachments.ui.booleanToVisibility
import app.attachments.ui.hideKeyboard
import app.media.ComposeCalls.TopBar
import app.media.ComposeCalls.Button
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import launchpadcontent.LaunchpadContent
import launchpadui.LaunchpadActions
import launchpadui.LaunchpadComposables
import app.launchpad.LaunchpadLinkHandler
import launchpadui.LaunchpadUiState
import app.widget.MediaWidgetViewHolder
import app.news.CommentsFragmentLambda
import app.news.SendCommentAction
import app.onboard.ChangePasswordFragment
import db.UiCallbackDispatcher
import options.OptionsBottomSheet
import options.OptionsDialog
import optionsui.OptionsList
import app.media.ComposeCalls.Tab
import app.flow.ShareScreenLambda as s5_2
import app.media.ComposeCalls.Text
import androidx.compose.ui.text.style.TextAlign
import screen.ScreenComposables
import screen.ScreenState
import advocacy.ui.ShareTarget as SharePayload
import app.actions.ModalBottomSheetFunctions as BottomSheetController
import app.actions.sheetSettleCoroutine
import storycreation.CreateStorySheet
import app.stories.creation.CreateStoryActionLambda
import app.stories.creation.CreateStoryDialog
import app.comments.EmptyAction
import app.comments.sendSubComment
import subcomments.SubCommentsCallbacks
import app.media.ComposeCalls.AppTheme
import androidx.compose.runtime.State as o3_2

/**
 * Two-argument lambda shared by many call sites; [lambda] selects which behaviour runs.
 */
class SwitchLambda(val lambda: Int, val capturedA: Any?, val capturedB: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun showFieldError(i: Int, z: Boolean) {
        when (lambda) {
            25 -> {
                val newPasswordEditText = (capturedA as ChangePasswordBinding).titleView
                val changePasswordFragment2 = capturedB as ChangePasswordFragment
                // The view update is posted through runOnUiThread, so this branch may be called
                // from any thread. requireActivity throws if the fragment is no longer attached to
                // an activity.
                changePasswordFragment2.requireActivity().runOnUiThread(FieldErrorUpdate(newPasswordEditText, z, i, changePasswordFragment2))
            }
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

    /**
     * The lambda id picks the body. Each branch casts its two captures to the types its call site
     * supplied, and a mismatch throws a ClassCastException.
     */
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
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The title is read from the captured state during composition, so the bar follows
                // changes to that state.
                TopBar(modifier.fillMaxWidth(), ((capturedB as o3_2<*>).value as ScreenState).header.title, "",
                    null, capturedA as Function0<*>, ScreenComposables.actions, composer, 196998, 8)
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
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The sheet is given the context of the hosting ComposeView, so it must compose
                // while that view is attached.
                val context = (capturedA as ComposeView).context
                val dialog = capturedB as CreateStoryDialog
                // Four action ids (1 to 4) are created on the same dialog, one per sheet callback.
                CreateStorySheet(context, dialog.viewModel, CreateStoryActionLambda(dialog, 1),
                    CreateStoryActionLambda(dialog, 2), CreateStoryActionLambda(dialog, 3), CreateStoryActionLambda(dialog, 4), composer, 72)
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
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = ComposeModifiers.background(modifier.fillMaxWidth(),
                    colorResource(R.color.white, composer), RectangleShape)
                // Both the header and the content below read from the same activity view model, so
                // they observe one state source.
                val activity = capturedA as LaunchpadActivity
                val state = capturedB as o3_2<*>
                val impl = composer as Composer
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(columnModifier)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeUpdater.setKeyHash(impl, keyHash, setKeyHash)
                }
                skippableContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                // The title comes from the captured state's current value, which is read during
                // composition, so the header recomposes when that state changes.
                TopBar(modifier, (state.value as LaunchpadUiState).title, null, true, LaunchpadActions(activity, 0), LaunchpadComposables.headerActions,
                    composer, 199686, 4)
                val value = activity.viewModel
                val q0 = activity.viewModel.state
                // Three distinct action ids (0, 1, 2) are created on the same activity, one for
                // the header and two for the content; each id selects its own behaviour.
                LaunchpadContent(modifier, value, LaunchpadActions(activity, 1), q0, LaunchpadLinkHandler(activity, 0), LaunchpadActions(activity, 2),
                    composer, 4166, 0)
                ComposeUpdater.endGroups(impl, false, true, false, false)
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
            else -> {
                // Id 20 and every id other than 15 take this path, which expects a
                // CommentsFragment and its binding to be captured.
                val fragment = capturedA as CommentsFragment
                val model = fragment.viewModel
                // The success and freeze callbacks are built fresh on every send and capture the
                // fragment, which stays referenced until the coroutine finishes.
                val onSuccess = CommentsFragmentLambda(fragment, 5)
                val onFreezeCommentIssue = CommentsFragmentLambda(fragment, 6)
                model.launch { SendCommentAction(model, message, { onSuccess.invoke() }, { onFreezeCommentIssue.invoke() }).run() }
                val inputBox = (capturedB as CommentsFragmentBinding).inputBox
                inputBox.hideKeyboard()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambda) {
            15, 20 -> {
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
            25, 26 -> {
                // The second argument is a string resource id, where 0 means no message, and the
                // first is the visibility flag. Ids 25 and 26 share this entry point, and
                // showFieldError branches on the id.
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
            2, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 16, 18, 19, 21, 22, 23, 24 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
