/*
 * One function object serves many behaviours, chosen by the lambda field, and capturedA and
 * capturedB mean something different for each kind. invoke handles kinds 0, 1, 3 and 12 itself;
 * these take event, value, measure or hint arguments. Every other kind goes to renderContent, with
 * p1 cast to a Composer and p2 to the changed flags. renderContent draws kinds 2 and 4 to 11, and
 * each of these runs the same skip test before it reads its captures, so the captures are cast
 * only when the branch actually composes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambda

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.compose.ComposeNavigator
import app.media.ComposeCalls.modifierMaterializerOf
import app.media.ComposeUpdater
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State as o3_2
import v7.g7_2

/**
 * The branches of the merged [SwitchLambda] that belong to libraries, not to the app: drag and
 * scroll deltas (0, 1), lazy layout items and measure scope (2, 3), content slots (4 to 8), the
 * popup layout (9), navigation destinations (10, 11) and paging hints (12). Their constructors
 * stand only in library copies, and the libraries themselves are on the class path.
 */
class SwitchLambdaLibraryBranches(val lambda: Int, val capturedA: Any?, val capturedB: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * For the skip test, changed 2 or 6 gives (changed and 0xb) == 2, so the branch returns early
     * while the composer is skipping. Changed 0 or 3 gives 0 or 3, so the body always runs.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // This is the empty starting chain, and only kind 9 builds on it.
        val modifier = Modifier
        when (lambda) {
            2 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val itemProvider = capturedA as l1.o_2
                val provider = itemProvider.b.invoke() as k1.n_2
                val item = capturedB as l1.n_2
                // The cached index item.c is kept only while it is below provider.c() and
                // provider.d(index) still equals the key; otherwise the index is looked up again
                // from the key. item.c is overwritten only when that lookup does not return -1, so
                // a miss leaves the old value stored while this pass treats the item as inactive.
                var index = item.c
                val key = item.a
                if (index >= provider.c() || provider.d(index) != key) {
                    index = provider.d.b(key)
                    if (index != -1) {
                        item.c = index
                    }
                }
                val active = index != -1
                val impl = composer as Composer
                // active is the reusable group's flag. An inactive item is not composed, and
                // deactivateToEndGroup receives whether active changed since the last composition.
                impl.startReusableGroup(207, active)
                val changedActive = impl.changed(active)
                if (active) {
                    zf.i_2.k(provider, itemProvider.a, index, item.a, composer, 0)
                } else {
                    impl.deactivateToEndGroup(changedActive)
                }
                impl.endReusableGroup()
                u1.w0_2.b(key, e1.s_2(item, 14), composer)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val content = capturedA as Function4<Any?, Any?, Any?, Any?, Any?>
                val holder = capturedB as p2.o0_2
                content.invoke(holder.o0.g, holder.o0.h, composer, 0)
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ri.a_2.e(capturedA as p2.m0_2, capturedB as Map<*, *>, composer, 64, 0)
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // visible is read from the state's value on each composition. The content composes
                // while it is true; otherwise its group is deactivated, as in kind 2.
                val visible = (capturedA as y2.b0_2).e.value as Boolean
                val content = capturedB as Function2<Any?, Any?, Any?>
                val impl = composer as Composer
                impl.startReusableGroup(207, visible)
                val changedVisible = impl.changed(visible)
                if (visible) {
                    content.invoke(composer, 0)
                } else {
                    impl.deactivateToEndGroup(changedVisible)
                }
                impl.endReusableGroup()
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                e0.g_2.D(capturedA as String, capturedB as String, composer)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                s1.n2_2.a(t3.b_2.a, g1.s0_2(13, capturedA as u1.j1_2, capturedB as Array<Any?>), null, null, null, null, 0L, 0L,
                    null, composer, 6, 508)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val popupLayout = capturedA as w3.q_2
                // The modifier chain is the same in both cases. Only its last argument differs:
                // 1.0f when popupLayout.canCalculatePosition is true, and 0.0f otherwise.
                val popupModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.n(f3.m_2.a(modifier, false, w3.b_2.X), w3.i_2(popupLayout, 1)),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                val content = composableLambda(composer, 606497925, true, w3.c_2(capturedB as o3_2<*>, 2))
                val impl = composer as Composer
                // This branch starts three replaceable groups and a reusable node without matching
                // ends here; ComposeUpdater.endGroups is called after the content.
                impl.startReplaceableGroup(1406149896)
                val measurePolicy = w3.e_2.c
                impl.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(popupModifier)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and only its properties are set again.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insertion, or when the value remembered in the
                // composition differs, so an unchanged hash causes no write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeUpdater.setKeyHash(impl, keyHash, setKeyHash)
                }
                skippableContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                content.invoke(composer, 6)
                ComposeUpdater.endGroups(impl, false, true, false, false)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (capturedA as androidx.navigation.compose.m_2).r0.invoke(capturedB as u7.i_2, composer, 8)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // entry.L must be a ComposeNavigator.Destination. Its content receives capturedB,
                // the entry itself and the composer.
                val entry = capturedA as u7.i_2
                val destination = entry.L
                (destination as ComposeNavigator.Destination).q0.invoke(capturedB as e1.o_2, entry, composer, 72)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambda) {
            0 -> {
                val event = p1 as v2.x_2
                // The position taken from p2 is stored in capturedB only after the call on
                // capturedA and event.a() have run with the event.
                val position = (p2 as k2.c_2).a_3
                com.bumptech.glide.c_2.k(capturedA as w2.d_2, event)
                event.a()
                (capturedB as Ref.LongRef).element = position
                return Unit
            }
            1 -> {
                // capturedA holds the running value. For example, previous 10 and value 15 pass a
                // delta of 5 to capturedB. If that returns 5, previous becomes 15; if it returns
                // 2, previous becomes 12. Only the part the callee returns is added.
                val value = (p1 as Number).toFloat()
                val previous = capturedA as Ref.FloatRef
                val last = previous.element
                previous.element = (capturedB as h1.m1_2).a(value - last) + last
                return Unit
            }
            3 -> {
                val scope = p1 as y2.g1_2
                // The constraints are unwrapped from p2 and wrapped again in a new u3.a_2. The
                // result of capturedB must be a y2.k0_2, or the cast fails.
                val constraints = (p2 as u3.a_2).a
                val measureScope = l1.t_2(capturedA as l1.o_2, scope)
                return (capturedB as Function2<Any?, Any?, Any?>).invoke(measureScope, u3.a_2(constraints)) as y2.k0_2
            }
            12 -> {
                val prependHint = p1 as v7.d1_2
                val appendHint = p2 as v7.d1_2
                // capturedA decides which argument is updated: PREPEND changes p1, and any other
                // load type changes p2. A null hint is still stored and replaces the previous one,
                // but only a non-null hint is passed to tryEmit, whose result is not checked.
                if (capturedA as v7.y1_2 == v7.y1_2.PREPEND) {
                    val hint = capturedB as g7_2?
                    prependHint.a = hint
                    if (hint != null) {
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
            else -> {
                // Kinds 2 and 4 to 11 arrive here, and so does any kind not matched above.
                // renderContent has no branch for such a kind, so it returns without drawing once
                // p1 and p2 have been cast.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
