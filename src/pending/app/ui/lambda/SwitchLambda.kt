package app.ui.lambda

import android.widget.TextView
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
import extensions.hideKeyboard
import header.TopBar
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
import app.flow.m6_2
import app.flow.s5_2
import app.flow.y7_2
import screen.ScreenComposables
import screen.ScreenState
import sharing.SharePayload
import sheet.BottomSheetController
import app.actions.SheetSettleCoroutine
import storycreation.CreateStorySheet
import app.stories.creation.CreateStoryActionLambda
import app.stories.creation.CreateStoryDialog
import app.comments.EmptyAction
import app.comments.SubCommentSender
import subcomments.SubCommentsCallbacks
import theme.AppTheme
import u1.o3_2
import v7.g7_2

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
                changePasswordFragment2.requireActivity().runOnUiThread(UiCallbackDispatcher(newPasswordEditText, z, i, changePasswordFragment2))
            }
            else -> {
                // Every id other than 25 lands here and casts capturedA to the login binding. Any
                // other capture type fails with a ClassCastException.
                val binding = capturedA as FragmentOnBoardingLoginBinding
                val passwordTextView2 = binding.loginErrorTextView
                // Visibility is applied even when the id is 0, so an error can be hidden without
                // changing its text.
                passwordTextView2.visibility = booleanToVisibility(z)
                if (i != 0) {
                    passwordTextView2.setText(i)
                    // Focus and the accessibility announcement happen only when a real message is
                    // set and shown, so a hide or a text-less call stays silent.
                    if (z) {
                        val relativeLayout = binding.loginErrorTextView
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
    fun renderContent(composer: u1.l_2, changed: Int) {
        val empty = u1.k_2.e
        val modifier = g2.m_2.c
        when (lambda) {
            2 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                val itemProvider = capturedA as l1.o_2
                val provider = itemProvider.b.invoke() as k1.n_2
                val item = capturedB as l1.n_2
                var index = item.c
                val key = item.a
                // The index cached in item.c can go stale when the provider's items shrink or
                // move. It is trusted only if it is still in range and the key at that position
                // still matches. Otherwise the key is looked up again, and a result of -1 leaves
                // item.c untouched.
                if (index >= provider.c() || provider.d(index) != key) {
                    index = provider.d.b(key)
                    if (index != -1) {
                        item.c = index
                    }
                }
                // A key that can no longer be found yields -1, and in that case no item content is
                // composed for this slot.
                val active = index != -1
                val impl = composer as u1.a0_2
                impl.b0(active)
                val changedActive = impl.g(active)
                if (active) {
                    zf.i_2.k(provider, itemProvider.a, index, item.a, composer, 0)
                } else {
                    impl.p(changedActive)
                }
                impl.w()
                // This call is keyed on the item's key rather than on its index, so it follows the
                // item when the item moves to another position.
                u1.w0_2.b(key, e1.s_2(item, 14), composer)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                val content = capturedA as Function4<Any?, Any?, Any?, Any?, Any?>
                val holder = capturedB as p2.o0_2
                content.invoke(holder.o0.g, holder.o0.h, composer, 0)
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                ri.a_2.e(capturedA as p2.m0_2, capturedB as Map<*, *>, composer, 64, 0)
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                // The captured state's value must be a Boolean, since the cast fails otherwise.
                // When it is false the content is not invoked at all.
                val visible = (capturedA as y2.b0_2).e.value as Boolean
                val content = capturedB as Function2<Any?, Any?, Any?>
                val impl = composer as u1.a0_2
                impl.b0(visible)
                val changedVisible = impl.g(visible)
                if (visible) {
                    content.invoke(composer, 0)
                } else {
                    impl.p(changedVisible)
                }
                impl.w()
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                e0.g_2.D(capturedA as String, capturedB as String, composer)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                s1.n2_2.a(t3.b_2.a, g1.s0_2(13, capturedA as u1.j1_2, capturedB as Array<Any?>), null, null, null, null, 0L, 0L,
                    null, composer, 6, 508)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                val popupLayout = capturedA as w3.q_2
                val popupModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.n(f3.m_2.a(modifier, false, w3.b_2.X), w3.i_2(popupLayout, 1)),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                val content = com.bumptech.glide.e_2.l(composer, 606497925, w3.c_2(capturedB as o3_2, 2))
                val impl = composer as u1.a0_2
                impl.Z(1406149896)
                val measurePolicy = w3.e_2.c
                impl.Z(-1323940314)
                val keyHash = oq.p_2.y(composer)
                val localMap = impl.o()
                val factory = a3.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.l(popupModifier)
                // This check runs before the node is created or reused, so the wrong composer kind
                // fails before any node work.
                if (impl.a !is u1.e_2) {
                    oq.p_2.I()
                }
                impl.c0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.n0()
                }
                d0.s_2.G(composer, measurePolicy, a3.l_2.f)
                d0.s_2.G(composer, localMap, a3.l_2.e)
                val setKeyHash = a3.l_2.i
                // The key hash is written when a node is being inserted or when the stored value
                // differs from the current one; an unchanged hash skips the write.
                if (impl.M || impl.E() != keyHash) {
                    unnamed.c_2.q(keyHash, impl, keyHash, setKeyHash)
                }
                skippableContent.invoke(unnamed.c_2.o(composer, "composer", composer), composer, 0)
                impl.Z(2058660585)
                content.invoke(composer, 6)
                unnamed.c_2.t(impl, false, true, false, false)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                (capturedA as androidx.navigation.compose.m_2).r0.invoke(capturedB as u7.i_2, composer, 8)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                val entry = capturedA as u7.i_2
                val destination = entry.L
                (destination as ComposeNavigator.Destination).q0.invoke(capturedB as e1.o_2, entry, composer, 72)
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.d(modifier), 0.0f, 16f, 0.0f, 0.0f, 13
                )
                val arrangement = j1.k_2.e
                val state = capturedA as u1.l1_2
                val onClick = capturedB as Function0<*>
                val impl = composer as u1.a0_2
                impl.Z(693286680)
                val measurePolicy = j1.w0_2.a(arrangement, g2.a_2.p0, impl)
                impl.Z(-1323940314)
                val keyHash = oq.p_2.y(impl)
                val localMap = impl.o()
                val factory = a3.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.l(rowModifier)
                if (impl.a !is u1.e_2) {
                    oq.p_2.I()
                }
                impl.c0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.n0()
                }
                d0.s_2.G(impl, measurePolicy, a3.l_2.f)
                d0.s_2.G(impl, localMap, a3.l_2.e)
                val setKeyHash = a3.l_2.i
                if (impl.M || impl.E() != keyHash) {
                    unnamed.c_2.q(keyHash, impl, keyHash, setKeyHash)
                }
                skippableContent.invoke(unnamed.c_2.p(impl, "composer", impl), impl, 0)
                impl.Z(2058660585)
                impl.Z(-33976951)
                val invalid = impl.f(state) or impl.h(onClick)
                var action = impl.E()
                // The click action is remembered. It is rebuilt only when the state or onClick
                // argument changed, or when the slot is still empty on first composition;
                // otherwise the stored instance is reused.
                if (invalid || action === empty) {
                    action = g1.s0_2(19, onClick, state)
                    impl.l0(action)
                }
                val remembered = action as Function0<*>
                impl.t(false)
                s1.i1_2.c(remembered, null, false, null, null, null, null, null, null, AdvocacyComposables.buttonContent, impl, 805306368, 510)
                unnamed.c_2.t(impl, false, true, false, false)
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                val activity = capturedA as ShareToExternalNetworkActivity
                // The UI state is read inside composition, so the selected networks are recomputed
                // on every recomposition of this branch. A target keeps its place in the filtered
                // list in the same order as targets.
                val targets = (ri.a_2.j(activity.viewModel.uiState, composer).value as ShareUiState).targets
                val selected = targets.filter { it.selected }.map { it.network }
                AppTheme(false, com.bumptech.glide.e_2.l(composer, 1298822885, s5_2(2, activity, capturedB as SharePayload, selected)),
                    composer, 48, 1)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                // The title is read from the captured state during composition, so the bar follows
                // changes to that state.
                TopBar(androidx.compose.foundation.layout.d_2.d(modifier), ((capturedB as o3_2).value as ScreenState).header.title, "",
                    null, capturedA as Function0<*>, ScreenComposables.actions, composer, 196998, 8)
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                (capturedA as Function3<Any?, Any?, Any?, Any?>).invoke(capturedB as BottomSheetController, composer, 8)
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                val tabs = capturedA as List<*>
                val selectedIndex = capturedB as u1.j1_2
                tabs.forEachIndexed { index, tab ->
                    val title = tab as String
                    val selectedColor = oq.p_2.t(R.color.action_color, composer)
                    val unselectedColor = oq.p_2.t(R.color.n200, composer)
                    // Selection is decided purely by position, so tab 0 is selected when the
                    // holder reports 0. Reordering the list moves the highlight with the position,
                    // not with the title.
                    val isSelected = (selectedIndex as u1.b3_2).g() == index
                    val impl = composer as u1.a0_2
                    impl.Z(1512262411)
                    // Each tab remembers its own click action, keyed on the shared selection
                    // holder and its own index. A tab whose index is unchanged keeps the same
                    // action across recompositions.
                    val invalid = impl.f(selectedIndex) or impl.d(index)
                    var onClick = impl.E()
                    if (invalid || onClick === empty) {
                        onClick = TabClickAction(index, selectedIndex)
                        impl.l0(onClick)
                    }
                    val remembered = onClick as Function0<*>
                    impl.t(false)
                    m6_2.a(isSelected, remembered, null, false, com.bumptech.glide.e_2.l(composer, 1584556337, TextLambda(title, 1)), null,
                        null, selectedColor, unselectedColor, composer, 24576, 108)
                }
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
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
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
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
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                val items = capturedA as List<*>
                val dialog = capturedB as OptionsDialog
                OptionsList(items, dialog.selection, dialog.uiState, j1.e1_2(dialog, 22), composer, 584)
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.d(modifier),
                    oq.p_2.t(R.color.white, composer), l2.i0_2.a_3)
                // Both the header and the content below read from the same activity view model, so
                // they observe one state source.
                val activity = capturedA as LaunchpadActivity
                val state = capturedB as o3_2
                val impl = composer as u1.a0_2
                impl.Z(-483455358)
                val measurePolicy = j1.y_2.a(j1.k_2.c, g2.a_2.s0, composer)
                impl.Z(-1323940314)
                val keyHash = oq.p_2.y(composer)
                val localMap = impl.o()
                val factory = a3.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.l(columnModifier)
                if (impl.a !is u1.e_2) {
                    oq.p_2.I()
                }
                impl.c0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.n0()
                }
                d0.s_2.G(composer, measurePolicy, a3.l_2.f)
                d0.s_2.G(composer, localMap, a3.l_2.e)
                val setKeyHash = a3.l_2.i
                if (impl.M || impl.E() != keyHash) {
                    unnamed.c_2.q(keyHash, impl, keyHash, setKeyHash)
                }
                skippableContent.invoke(unnamed.c_2.o(composer, "composer", composer), composer, 0)
                impl.Z(2058660585)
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
                unnamed.c_2.t(impl, false, true, false, false)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as u1.a0_2
                    if (impl.B()) {
                        impl.T()
                        return
                    }
                }
                // A null text is shown as an empty string, and a null second capture counts as
                // false, so the unselected color is used.
                val text = capturedA as String?
                y7_2.b(text ?: "", null,
                    oq.p_2.t(if ((capturedB as Boolean?) == true) R.color.action_color else R.color.n200, composer),
                    0L, null, null, null, 0L, null, s3.l_2(3), 0L, 0, false, 0, 0, null, null, composer, 0,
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
                val onSuccess = EmptyAction.instance
                val onFreezeCommentIssue = SubCommentsCallbacks(subCommentsFragment, 6)
                // The keyboard is hidden as soon as the send coroutine is launched, without
                // waiting for the send to succeed or fail.
                subCommentsViewModel.launch(block = SubCommentSender(subCommentsViewModel, message, onSuccess, onFreezeCommentIssue, null))
                val layout2 = (capturedB as FragmentSubCommentsBinding).inputBox
                hideKeyboard(layout2)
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
                model.launch(block = SendCommentAction(model, message, onSuccess, onFreezeCommentIssue, null))
                val inputBox = (capturedB as CommentsFragmentBinding).inputBox
                hideKeyboard(inputBox)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambda) {
            0 -> {
                val event = p1 as v2.x_2
                val position = (p2 as k2.c_2).a_3
                com.bumptech.glide.c_2.k(capturedA as w2.d_2, event)
                event.a()
                (capturedB as Ref.LongRef).element = position
                return Unit
            }
            1 -> {
                val value = (p1 as Number).toFloat()
                val previous = capturedA as Ref.FloatRef
                val last = previous.element
                // Only the change since the last stored value is passed to the captured function,
                // and its result is added back onto the old value. For example, with a stored 10
                // and a new value 14, a receives 4 and the stored value becomes a(4) + 10.
                previous.element = (capturedB as h1.m1_2).a(value - last) + last
                return Unit
            }
            3 -> {
                val scope = p1 as y2.g1_2
                val constraints = (p2 as u3.a_2).a
                val measureScope = l1.t_2(capturedA as l1.o_2, scope)
                return (capturedB as Function2<Any?, Any?, Any?>).invoke(measureScope, u3.a_2(constraints)) as y2.k0_2
            }
            12 -> {
                val prependHint = p1 as v7.d1_2
                val appendHint = p2 as v7.d1_2
                // Only one of the two hint holders is updated per call, chosen by comparing
                // capturedA with PREPEND; every other value updates the append holder. A null hint
                // still overwrites field a, but nothing is emitted for it.
                if (capturedA as v7.y1_2 == v7.y1_2.PREPEND) {
                    val hint = capturedB as g7_2?
                    prependHint.a = hint
                    if (hint != null) {
                        // tryEmit does not suspend, so this call never waits on collectors from
                        // inside this non-suspending lambda.
                        prependHint.b.tryEmit(hint)
                    }
                } else {
                    val hint = capturedB as g7_2?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.tryEmit(hint)
                    }
                }
                return Unit
            }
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
                controller.scope.launch(block = SheetSettleCoroutine(controller, null))
                // The pending result is handed to the close callback before it is cleared.
                // Swapping these two lines would always deliver null.
                onClose.invoke(controller.result)
                // Clearing the result keeps a later close from delivering the same result a second
                // time.
                controller.result = null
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
                renderContent(p1 as u1.l_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(p1 as u1.l_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
