/*
 * Implements one two-argument function object whose integer kind picks the behaviour: sending a
 * comment, showing a password field error, or emitting Compose UI. invoke routes each call by kind
 * to one of three helpers and casts the two call arguments to the types that helper needs. Each
 * helper switches on the same kind again and casts capturedA and capturedB to the objects that
 * kind was built with. A kind built with the wrong captured objects fails with ClassCastException
 * only when it is called, not when it is constructed. A kind that reaches a helper with no branch
 * for it does nothing there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambda

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.node.ComposeUiNode
import app.media.ComposeCalls.colorResource
import app.media.ComposeCalls.modifierMaterializerOf
import app.media.ComposeUpdater
import app.media.ComposeModifiers
import app.media.ComposeCalls.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.launchpad.LaunchpadActivity
import app.databinding.ChangePasswordBinding
import app.databinding.CommentsFragmentBinding
import app.attachments.ui.hideKeyboard
import app.media.ComposeCalls.TopBar
import kotlinx.coroutines.launch
import app.media.ComposeCalls.LaunchpadContent
import app.launchpad.LaunchpadLazyDependencies as LaunchpadActions
import app.launchpad.NoOpCallback
import app.launchpad.LaunchpadLinkHandler
import app.launchpad.LaunchpadListTranslationsUiModel as LaunchpadUiState
import app.news.CommentsFragmentLambda
import app.news.SendCommentAction
import app.onboard.ChangePasswordFragment
import app.report.UnitFunction0
import app.report.ReportUserState as ScreenState
import app.media.ComposeStepCalls.CreateStorySheet
import app.stories.creation.CreateStoryActionLambda
import app.stories.creation.CreateStoryDialog
import androidx.compose.runtime.State

/**
 * Two-argument lambda shared by many call sites; [lambda] selects which behaviour runs.
 */
class SwitchLambda(val lambda: Int, val capturedA: Any?, val capturedB: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // The kinds no file constructs (13, 14, 15, 17, 18, 19, 22, 23, 26, 27, the text default) stand in
    // SwitchLambdaUnusedCases, out of the build.

    fun showFieldError(i: Int, z: Boolean) {
        // Only kind 25 acts here, so a call routed with kind 26 returns without effect.
        when (lambda) {
            25 -> {
                val newPasswordEditText = (capturedA as ChangePasswordBinding).titleView
                val changePasswordFragment2 = capturedB as ChangePasswordFragment
                // The error update is handed to the activity's UI thread, so this method can be
                // called from any thread. requireActivity throws if the fragment is not attached
                // to an activity.
                changePasswordFragment2.requireActivity().runOnUiThread(FieldErrorUpdate(newPasswordEditText, z, i, changePasswordFragment2))
            }
        }
    }

    /**
     * changed carries Compose change flags for this call, and the skip checks below read them.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        val modifier = Modifier
        when (lambda) {
            16 -> {
                // The mask keeps bits 0, 1 and 3 of changed. For example, changed = 2 or 6 gives
                // 2, so the group may be skipped, while changed = 4 gives 0, so it always runs. A
                // skip also requires that the composer reports skipping.
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Reading State.value inside composition subscribes this group, so a new
                // ScreenState recomposes the title. capturedA is cast to the back-action callback.
                TopBar(modifier.fillMaxWidth(), ((capturedB as State<*>).value as ScreenState).uiModel.title, "",
                    null, capturedA as Function0<*>, UnitFunction0.INSTANCE, composer, 196998, 8)
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val context = (capturedA as ComposeView).context
                val dialog = capturedB as CreateStoryDialog
                // The four action objects share the dialog and differ only by kind, 1 to 4.
                CreateStorySheet(context, dialog.viewModel, CreateStoryActionLambda(dialog, 1),
                    CreateStoryActionLambda(dialog, 2), CreateStoryActionLambda(dialog, 3), CreateStoryActionLambda(dialog, 4), composer, 72)
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A full-width column background in R.color.white with square corners.
                val columnModifier = ComposeModifiers.background(modifier.fillMaxWidth(),
                    colorResource(R.color.white, composer), RectangleShape)
                val activity = capturedA as LaunchpadActivity
                val state = capturedB as State<*>
                val impl = composer as Composer
                // The groups and the node started from here must stay in this order and be closed
                // by the endGroups call at the end of this branch. Dropping or reordering either
                // side leaves the composer's group stack unbalanced.
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(columnModifier)
                // invalidApplier throws, so content is never emitted into a composer whose applier
                // is not an Applier.
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                // On first insertion a new layout node is built from the factory. On later
                // compositions the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insertion or when it differs from the remembered
                // value, which skips a redundant write on recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeUpdater.setKeyHash(impl, keyHash, setKeyHash)
                }
                // Applies the materialized column modifier to the current node before its children
                // are emitted.
                skippableContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                // The top bar takes its text from the launchpad state. Its action is
                // LaunchpadActions kind 0.
                TopBar(modifier, (state.value as LaunchpadUiState).launchpad, null, true, LaunchpadActions(activity, 0), NoOpCallback.INSTANCE,
                    composer, 199686, 4)
                val value = activity.viewModel
                val q0 = activity.viewModel.links
                // The content, links handler and actions 1 and 2 all bind to the same activity.
                LaunchpadContent(modifier, value, LaunchpadActions(activity, 1), q0, LaunchpadLinkHandler(activity, 0), LaunchpadActions(activity, 2),
                    composer, 4166, 0)
                ComposeUpdater.endGroups(impl, false, true, false, false)
            }
        }
    }

    fun sendComment(message: String) {
        when (lambda) {
            else -> {
                // Both kinds routed here, 15 and 20, take this single branch.
                val fragment = capturedA as CommentsFragment
                val model = fragment.viewModel
                val onSuccess = CommentsFragmentLambda(fragment, 5)
                val onFreezeCommentIssue = CommentsFragmentLambda(fragment, 6)
                // The send runs in a coroutine launched on the view model. The two callbacks
                // forward to fragment lambdas of kinds 5 and 6.
                model.launch { SendCommentAction(model, message, { onSuccess.invoke() }, { onFreezeCommentIssue.invoke() }).run() }
                val inputBox = (capturedB as CommentsFragmentBinding).inputBox
                // The keyboard is hidden right after the launch, without waiting for the send to
                // finish.
                inputBox.hideKeyboard()
            }
        }
    }

    /**
     * p1 and p2 are cast according to the kind, and every path returns Unit. For example, kind 25
     * with (true, 3) calls showFieldError(3, true).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambda) {
            15, 20 -> {
                sendComment(p1 as String)
                return Unit
            }
            25, 26 -> {
                showFieldError((p2 as Number).toInt(), p1 as Boolean)
                return Unit
            }
            2, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 16, 18, 19, 21, 22, 23, 24 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Kinds not listed above also render, so any kind outside the send and field-error
                // sets is treated as Composer and flags.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
