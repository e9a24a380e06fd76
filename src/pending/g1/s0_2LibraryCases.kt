/*
 * Runs one of many small actions chosen by the integer tag e, each reading the untyped operands L
 * and M by casting them to the types that tag expects. invoke returns a value for tags that
 * produce one and sends side-effect-only tags to invoke_2, returning Unit for them; any tag it
 * does not list yields null. a builds a SavedStateViewModelFactory for tags 23, 24 and 28 and
 * throws for any other tag. The branches cover Compose node traversal and child placement
 * bookkeeping, selection-handle positioning in text, a preferences file path, and click or inflate
 * actions for channel members, contacts, separators and media. Beyond the three constructor
 * values, the branches share no state.
 */
package g1

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import channel.ChannelContactBottomSheet
import channel.ChannelMemberViewHolder
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter
import com.quaranix.messenger.android.feature.comments.SubCommentsFragment
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter
import com.quaranix.messenger.android.io.persistence.data.ImageResponse
import app.contacts.search.ContactViewHolder
import contacts.ListSeparatorView
import content.ContentFragment
import app.databinding.ViewGrayListSeparatorBinding
import detail.DetailFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.MediaActionHandler
import viewmodel.SavedStateViewModelFactory
import viewmodel.ViewModelFragment

// Library internals and branches no first-commit file constructs, split from s0_2 (kept out of the build).
class s0_2LibraryCases(
    @JvmField val e: Int,
    @JvmField val L: Any?,
    @JvmField val M: Any?
) {

    /**
     * Fixes the tag at 9, with the ref as L and the node as M, which is the operand order the
     * tag-9 traversal in invoke_2 casts them back to.
     */
    constructor(node: androidx.compose.ui.node.a_2, ref: Ref.ObjectRef<Any?>) : this(9, ref, node)

    /**
     * Tags with no branch here, such as 17, 19 or 21, fall through to null rather than throwing.
     */
    fun invoke(): Any? {
        return when (e) {
            0 -> {
                invoke_2()
                Unit
            }
            // The result is a base plus a fraction, with two ways to obtain them depending on
            // holder.a.d().
            1 -> {
                val current = (L as () -> Any?)() as k1.l_2
                val holder = M as k1.d_2
                val fraction: Float
                val base: Float
                // When d() is true, the base is fixed at 1.0 and the fraction comes from the
                // current value that the L function returns.
                if (holder.a.d()) {
                    fraction = (current as k1.n_2).c()
                    base = 1.0f
                } else {
                    val state = holder.a
                    base = state.a.b()
                    // Otherwise g() is divided by 100000; for example, g() = 25000 with base 2.0
                    // gives 0.25 + 2.0 = 2.25.
                    fraction = (state.a.c as u1.b3_2).g() / 100000.0f
                }
                fraction + base
            }
            2 -> {
                // A non-null L is returned unchanged, so the node's coordinates are read only when
                // no bounds were supplied.
                val bounds = L as k2.d_2?
                if (bounds == null) {
                    // Without coordinates the result is null. With them, the result combines the
                    // k2.c_2.c constant with a size derived from K().
                    val coordinates = (M as m1.g_2).C0()
                    if (coordinates != null) {
                        val size = oq.p_2.V(coordinates.K())
                        p1.g1_2.d(k2.c_2.c, size)
                    } else {
                        null
                    }
                } else {
                    bounds
                }
            }
            // Tag 3 appears here only to be forwarded; its compare-and-set is in invoke_2.
            3 -> {
                invoke_2()
                Unit
            }
            // Wraps the node's action in n3.l_2, passes it to the callback, and always reports
            // true.
            4 -> {
                val callback = (L as p1.d2_2).s
                val action = (M as n3.m_2).e
                callback.invoke(n3.l_2(action))
                true
            }
            // Computes where a selection handle should be drawn, as a packed offset. k2.c_2.e is
            // the fallback whenever a needed piece is missing or the pointer is too far from the
            // line.
            5 -> {
                val manager = L as r1.a0_2
                val size = ((M as u1.l1_2<Any?>).value as u3.i_2).a
                val offset: Long
                // An empty text has no characters to anchor a handle to, so the fallback is used
                // immediately.
                if (manager.j().a.e.length == 0) {
                    offset = k2.c_2.e
                } else {
                    val handle = manager.n.value as p1.l0_2?
                    // Mapping of the handle to its when-branch, as generated for the enum
                    val handleBranch = if (handle == null) -1 else r1.c0_2.`$SwitchMap$p1$l0_2`[handle.ordinal]
                    // A null handle maps to -1 and takes the fallback. Branches 1 and 2 use the
                    // high 32 bits of the packed j().b and branch 3 uses the low 32 bits. Any
                    // other branch number throws.
                    if (handleBranch != -1) {
                        val position: Long
                        if (handleBranch != 1 && handleBranch != 2) {
                            if (handleBranch != 3) {
                                throw NoWhenBranchMatchedException()
                            }
                            position = manager.j().b and 0xffffffffL
                        } else {
                            position = manager.j().b shr 32
                        }
                        // The raw position is converted through manager.b and then clamped into
                        // the text's indices, so a position past the end still resolves to the
                        // last character.
                        val transformed = manager.b.c(position.toInt())
                        val layout = manager.d?.c()?.a_3
                        if (layout != null) {
                            val text = manager.d?.a?.a
                            if (text != null) {
                                val index = transformed.coerceIn(text.indices)
                                val box = layout.b(index).a()
                                val owner = manager.d
                                val container = owner?.g
                                if (owner != null && container != null) {
                                    val coordinates = owner.c()?.b
                                    if (coordinates != null) {
                                        val dragPosition = manager.o.value as k2.c_2?
                                        if (dragPosition != null) {
                                            // x is the horizontal component of the drag position
                                            // after converting it from the container's coordinates
                                            // into the layout's coordinates.
                                            val x = k2.c_2.c(coordinates.C(container, dragPosition.a_3))
                                            val line = layout.g(index)
                                            val lineStart = layout.k(line)
                                            val lineEnd = layout.f(line, true)
                                            // crossed is true when the high half of j().b is
                                            // greater than the low half, and it is passed to both
                                            // edge lookups.
                                            val crossed = (manager.j().b shr 32).toInt() > (manager.j().b and 0xffffffffL).toInt()
                                            val startX = oq.p_2.z(layout, lineStart, true, crossed)
                                            val endX = oq.p_2.z(layout, lineEnd, false, crossed)
                                            // The line's start and end x values can come in either
                                            // order, so min and max are used to clamp x into the
                                            // line's horizontal span.
                                            val clampedX = x.coerceIn(Math.min(startX, endX), Math.max(startX, endX))
                                            val distance = Math.abs(x - clampedX)
                                            // The handle hides when x lies outside the line by
                                            // more than half of the high 32 bits of size. For
                                            // example, a half-width of 20 and a line spanning
                                            // 10..100 with x = 130 give distance 30 > 20, so the
                                            // fallback is used.
                                            offset = if (distance > (size shr 32).toInt() / 2) {
                                                k2.c_2.e
                                            } else {
                                                container.C(coordinates, a.c_2.b(clampedX, k2.c_2.d(box)))
                                            }
                                        } else {
                                            offset = k2.c_2.e
                                        }
                                    } else {
                                        offset = k2.c_2.e
                                    }
                                } else {
                                    offset = k2.c_2.e
                                }
                            } else {
                                offset = k2.c_2.e
                            }
                        } else {
                            offset = k2.c_2.e
                        }
                    } else {
                        offset = k2.c_2.e
                    }
                }
                // Every path above assigns offset exactly once, and the result is that packed
                // value wrapped in k2.c_2.
                k2.c_2(offset)
            }
            // These tags only have side effects, so they run in invoke_2 and report Unit.
            6, 7, 9, 10, 11, 12, 13 -> {
                invoke_2()
                Unit
            }
            14 -> {
                val context = L as Context
                val name = (M as e5.b_2).a
                // For a name of "settings" the file is
                // <filesDir>/datastore/settings.preferences_pb. The application context's files
                // dir is used even when L is an activity context.
                File(context.applicationContext.filesDir, "datastore/" + (name + ".preferences_pb"))
            }
            15, 16, 18, 20 -> {
                invoke_2()
                Unit
            }
            22 -> {
                val member = (L as ChannelMemberViewHolder).member
                // A holder with no bound member opens nothing and returns null.
                if (member != null) {
                    val adapter = M as ChannelMembersAdapter
                    val recreateHomeActivity = adapter.host.recreateHomeActivity
                    val channel = member.channel
                    val contact = member.contact
                    val sheet = ChannelContactBottomSheet()
                    // The sheet receives the channel, the contact and the host's
                    // recreateHomeActivity flag through its arguments bundle before it is shown.
                    val bundle = Bundle(2)
                    bundle.putParcelable("channel", channel)
                    bundle.putParcelable("contact", contact)
                    bundle.putBoolean("recreateHomeActivity", recreateHomeActivity)
                    sheet.arguments = bundle
                    val fragmentManager = adapter.host.hostActivity.supportFragmentManager
                    // The sheet is shown under a fixed tag in the host activity's fragment manager
                    // and is then returned to the caller.
                    sheet.show(fragmentManager, "ChannelContactBottomSheet")
                    sheet
                } else {
                    null
                }
            }
            23, 24 -> a()
            // The listener is notified only when the holder has a bound item. The branch returns
            // null either way.
            25 -> {
                val item = (L as ContactViewHolder).item
                if (item != null) {
                    (M as ContactsAdapter).listener.onContactClick(item.contact())
                }
                null
            }
            26 -> {
                // Passing true for attachToParent adds the inflated separator layout straight into
                // the ListSeparatorView given as M.
                ViewGrayListSeparatorBinding.inflate(
                    LayoutInflater.from(L as Context),
                    M as ListSeparatorView,
                    true
                )
            }
            27, 28 -> a()
            else -> null
        }
    }

    /**
     * Runs the side-effect-only tags. The two placement-usage constants are read up front for the
     * child-reset loops of tags 10 and 11.
     */
    fun invoke_2() {
        val notUsed = a3.g0_2.NotUsed
        val inLayoutBlock = a3.g0_2.InLayoutBlock
        when (e) {
            0 -> {
                (L as Ref.ObjectRef<Any?>).element = a3.k0_2.o(M as t0_2, y2.u0_2.a)
            }
            3 -> {
                val newValue = L as n3.e0_2
                val state = M as u1.l1_2<Any?>
                // The state is written only when the new value differs in b, compared through
                // h3.c0_2.a, or in c, so an identical value leaves the state as it is.
                if (h3.c0_2.a(newValue.b, (state.value as n3.e0_2).b) &&
                    newValue.c == (state.value as n3.e0_2).c
                ) {
                    return
                }
                state.value = newValue
            }
            6 -> {
                (L as i2.d_2).w0.invoke(M as i2.e_2)
            }
            7 -> {
                (L as Ref.ObjectRef<Any?>).element = (M as j2.p_2).C0()
            }
            // Walks the node chain from nodes.d through X, visiting only nodes whose M has bit 8
            // set. The whole walk is skipped when the aggregate flags in nodes.e.S lack that bit.
            9 -> {
                val nodes = (M as androidx.compose.ui.node.a_2).F0
                val config = L as Ref.ObjectRef<Any?>
                if ((nodes.e.S and 8) != 0) {
                    var node: g2.o_2? = nodes.d
                    while (node != null) {
                        if ((node.M and 8) != 0) {
                            var current: g2.o_2? = node
                            var stack: v1.g_2<g2.o_2>? = null
                            while (current != null) {
                                // For an r1_2 node, a0() replaces the collected config with a
                                // fresh one marked M = true, d0() sets L on the current config,
                                // and the node then applies itself through p.
                                if (current is a3.r1_2) {
                                    if (current.a0()) {
                                        val newConfig = f3.j_2()
                                        config.element = newConfig
                                        newConfig.M = true
                                    }
                                    if (current.d0()) {
                                        (config.element as f3.j_2).L = true
                                    }
                                    current.p(config.element as f3.j_2)
                                } else if ((current.M and 8) != 0 && current is a3.p_2) {
                                    // For a delegating p_2 node, its delegate chain is scanned
                                    // through Y for entries with bit 8.
                                    var delegate = current.v0
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.M and 8) != 0) {
                                            // A single matching delegate becomes current directly,
                                            // and continue revisits it without touching the stack.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                // From the second match on, the stack is created
                                                // with room for 16, and both the pending current and
                                                // every further match are pushed so that none are
                                                // skipped.
                                                if (stack == null) {
                                                    stack = v1.g_2(arrayOfNulls<g2.o_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.Y
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next node to visit comes from a3.k0_2.e(stack). The inner
                                // loop ends once that yields null.
                                current = a3.k0_2.e(stack)
                            }
                        }
                        node = node.X
                    }
                }
            }
            // Reruns child placement for the delegate and then notifies any child that was placed
            // before but not in this pass.
            10 -> {
                val measureDelegate = L as a3.m0_2
                val layoutDelegate = measureDelegate.B0
                // Before placement, the counter is reset, each child's old order is saved in Z and
                // o0 is set to Int.MAX_VALUE, and InLayoutBlock usage is downgraded to NotUsed.
                // The !! throws if a child has no o delegate.
                layoutDelegate.i = 0
                val children = layoutDelegate.a.v()
                val size = children.M
                if (size > 0) {
                    val content = children.e
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).G0.o!!
                        child.Z = child.o0
                        child.o0 = Int.MAX_VALUE
                        if (child.p0 == inLayoutBlock) {
                            child.p0 = notUsed
                        }
                    } while (++i < size)
                }
                // The j calls with S and X bracket the s0().d() call on M, which performs the
                // placement.
                measureDelegate.j(a3.g_2.S)
                (M as a3.r0_2).s0().d()
                val updatedChildren = measureDelegate.B0.a.v()
                val updatedSize = updatedChildren.M
                if (updatedSize > 0) {
                    val content = updatedChildren.e
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).G0.o!!
                        val previous = child.Z
                        val placeOrder = child.o0
                        // A child whose o0 is still Int.MAX_VALUE after placement, but had a
                        // different saved value, was not placed this time and gets g0().
                        if (previous != placeOrder && placeOrder == Int.MAX_VALUE) {
                            child.g0()
                        }
                    } while (++i < updatedSize)
                }
                measureDelegate.j(a3.g_2.X)
            }
            // Same reset, place and compare sequence as tag 10, using the n delegate, r0 and the j
            // states Z and o0.
            11 -> {
                val measureDelegate = L as a3.o0_2
                val layoutDelegate = measureDelegate.E0
                layoutDelegate.j = 0
                val children = layoutDelegate.a.v()
                val size = children.M
                if (size > 0) {
                    val content = children.e
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).G0.n
                        child.Z = child.o0
                        child.o0 = Int.MAX_VALUE
                        if (child.r0 == inLayoutBlock) {
                            child.r0 = notUsed
                        }
                    } while (++i < size)
                }
                measureDelegate.j(a3.g_2.Z)
                (M as androidx.compose.ui.node.a_2).F0.b.s0().d()
                // Here t() gives each child's current order and is compared with the saved Z.
                val parent = measureDelegate.E0.a
                val updatedChildren = parent.v()
                val updatedSize = updatedChildren.M
                if (updatedSize > 0) {
                    val content = updatedChildren.e
                    var i = 0
                    do {
                        val child = content[i] as androidx.compose.ui.node.a_2
                        // For each child whose order changed, parent.J() and parent.z() run. If
                        // the child was not placed at all, its n delegate also gets g0().
                        if (child.G0.n.Z != child.t()) {
                            parent.J()
                            parent.z()
                            if (child.t() == Int.MAX_VALUE) {
                                child.G0.n.g0()
                            }
                        }
                    } while (++i < updatedSize)
                }
                measureDelegate.j(a3.g_2.o0)
            }
            12 -> {
                val coordinator = L as a3.c1_2
                val canvas = M as l2.p_2
                coordinator.D0(canvas)
            }
            // Advances the index cyclically over M's array; for example, size 3 and g() = 2 give
            // (2 + 1) % 3 = 0. An empty array makes the modulo throw ArithmeticException.
            13 -> {
                val index = L as u1.b3_2
                index.h((index.g() + 1) % (M as Array<*>).size)
            }
            15 -> {
                val block = androidx.lifecycle.p_2(L as androidx.lifecycle.o0_2, M as androidx.lifecycle.u0_2, null)
                // The block is started in GlobalScope on Dispatchers.Main.immediate, so it is tied
                // to no scope that would cancel it.
                GlobalScope.launch(
                    Dispatchers.Main.immediate,
                    block = block as suspend CoroutineScope.() -> Unit
                )
            }
            16 -> {
                (L as androidx.navigation.compose.n_2).e(M as u7.i_2, false)
            }
            18 -> {
                val handler = (L as () -> Any?)() as MediaActionHandler
                val url = (M as ImageResponse).url
                // A missing url is passed as an empty string, and the media type is always
                // "image".
                handler.handle(url ?: "", "image")
            }
            20 -> {
                // Sets "loading" on the navigation target before starting the share, so the
                // loading state comes first.
                u7.n_2.i(L as u7.a0_2, "loading")
                (M as ShareToExternalNetworkViewModel).sharePost()
            }
        }
    }

    /**
     * Each factory is built from the fragment's current arguments, which may be null, and from the
     * typed fragment in M.
     */
    fun a(): androidx.lifecycle.v1_2 {
        return when (e) {
            23 -> {
                val fragment = L as Fragment
                val arguments = fragment.arguments
                SavedStateViewModelFactory(fragment, arguments, M as ViewModelFragment)
            }
            24 -> {
                val fragment = L as Fragment
                val arguments = fragment.arguments
                SavedStateViewModelFactory(fragment, arguments, M as SubCommentsFragment)
            }
            28 -> {
                val fragment = L as Fragment
                val arguments = fragment.arguments
                SavedStateViewModelFactory(fragment, arguments, M as DetailFragment)
            }
            else -> throw IllegalStateException()
        }
    }
}
