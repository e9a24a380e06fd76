/*
 * Packs several unrelated zero-argument actions into one callable. An integer kind picks the
 * branch, and three untyped slots hold that branch's inputs, which are cast back to their expected
 * types only when the action runs. invoke dispatches on kind: kinds 0 and 4 to 7 run through
 * runAction and return Unit, kind 9 and unlisted kinds go to cleanCertificates, and kinds 1, 2, 3
 * and 8 compute a value directly. The secondary constructors fix the kind and reorder their
 * arguments into the slots, so what each slot means depends on the kind.
 */
package unnamed

import androidx.compose.ui.platform.o2_2
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel
import com.quaranix.messenger.android.io.model.receive.LaunchpadLink
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import k1.d0_2
import kotlinx.coroutines.launch
import app.sync.k0_2
import app.sync.u_2
import oq.p_2
import app.shareitem.SearchResultCollector
import story.StoryTarget
import sync.ChannelSyncMarker
import sync.SyncMarkerRepository
import u1.l1_2
import u1.o3_2
import u1.q0_2
import app.content.u2_2
import ut.m_2
import ut.x_2
import y2.v_2

/**
 * The slots must match the kind; a mismatched value fails with ClassCastException when the action
 * runs, not when it is built.
 */
class ActionLambdaAdapter(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?
) : () -> Any? {

    /**
     * Kind 2 stores the provider as primary, the scope as secondary and the state as tertiary,
     * which is the layout branch 2 of invoke reads.
     */
    constructor(state: q0_2, provider: d0_2, scope: androidx.compose.foundation.lazy.a_2) :
        this(2, provider, scope, state)

    /**
     * Kind 1 swaps the last two arguments, so currentOffset is secondary and offsetProvider is
     * tertiary.
     */
    constructor(density: u3.b_2, offsetProvider: l1_2, currentOffset: l1_2) :
        this(1, density, currentOffset, offsetProvider)

    /**
     * Kind 9 stores the certificates as primary, the pinner as secondary and the hostname as
     * tertiary.
     */
    constructor(pinner: m_2, certificates: List<*>, hostname: String) :
        this(9, certificates, pinner, hostname)

    /**
     * Handles kinds 0, 4, 5 and 6, and sends every other kind to the LaunchpadLink branch.
     */
    fun runAction() {
        val model = primary
        val binding = secondary
        val data = tertiary
        when (kind) {
            0 -> {
                val list = model as List<*>
                // With an empty primary list no page is requested.
                if (!list.isEmpty()) {
                    val state = binding as ShareItemViewModel
                    val query = ((data as o3_2).value) as String
                    // Results are loaded in pages of 20; request the next one
                    val pageCount = Math.ceil(state.items.size / 20.0)
                    // For 45 loaded items, 45 / 20.0 = 2.25 rounds up to 3, so page 3 is requested
                    // with the false flag, unlike the new-term search that starts at page 0 with
                    // true.
                    p_2.H(state).launch(block = SearchResultCollector(state, query, pageCount.toInt(), false, null))
                }
                return
            }
            4 -> {
                // Kind 4 undoes a registration by detaching the listener from the view and
                // removing the other listener from the collection obtained for that view.
                val view = model as androidx.compose.ui.platform.a_2
                view.removeOnAttachStateChangeListener(binding as k.f_2)
                val listener = data as o2_2
                val dispatcher = u2_2.N(view)
                dispatcher.a.remove(listener)
                return
            }
            5 -> {
                ((model as CreateStoryViewModel).updateSearch(((data as o3_2).value) as String, binding as StoryTarget))
                return
            }
            6 -> {
                val list1 = model as List<*>
                if (!list1.isEmpty()) {
                    val state1 = binding as CreateStoryViewModel
                    val query1 = ((data as o3_2).value) as String
                    // Uses the same page arithmetic as kind 0, but loads the next page for the id
                    // of the currently selected target.
                    val pageCount1 = Math.ceil(state1.items.size / 20.0)
                    state1.loadItems(pageCount1.toInt(), state1.target.value.id, query1)
                }
                return
            }
            else -> {
                val link = model as LaunchpadLink
                // Links without a url are skipped and the callback is not called.
                if (link.url != null) {
                    val callback = binding as (LaunchpadLink, String) -> Any?
                    val category = data as String
                    // Favorites only count as such inside the favorites category
                    val name = if (link.favorite && category == "My favorites") "favorites" else if (link.scope == "personal") "personal" else "company"
                    // A favorite link outside that category falls through to the scope check, so
                    // it is reported as personal or company like any other link.
                    callback.invoke(link, name)
                }
                return
            }
        }
    }

    /**
     * Kind 9 uses the constructor's slot layout. Any other kind reads the slots differently,
     * applying the primary slot's cleaner to the chain taken from the secondary slot.
     */
    fun cleanCertificates(): List<*> {
        val model = primary
        val binding = secondary
        val data = tertiary
        when (kind) {
            9 -> {
                val builder = (binding as m_2).b
                // Falls back to the unchanged chain when no cleaner is set
                val list = builder?.m(data as String, model as List<Certificate>) ?: model as List<Certificate>
                // Each entry is cast to X509Certificate, so a certificate of any other type
                // throws.
                return list.map { it as X509Certificate }
            }
            else -> {
                // Unlike kind 9, a missing cleaner throws NullPointerException here.
                val builder1 = (model as m_2).b!!
                val certs1 = (binding as x_2).a()
                return builder1.m((data as ut.a_2).i.d, certs1)
            }
        }
    }

    override fun invoke(): Any? {
        val model = primary
        val binding = secondary
        val data = tertiary
        when (kind) {
            0 -> {
                runAction()
                return Unit
            }
            1 -> {
                // Calls the function held in the tertiary state with the density to get the new
                // offset.
                val offset = (((data as o3_2).value as (u3.b_2) -> Any?).invoke(model as u3.b_2) as k2.c_2).a_3
                val current = binding as l1_2
                // The two offsets are combined only when both pass the check. Otherwise the
                // fallback constant is returned, boxed the same way.
                val result = if (a.c_2.l((current.value as k2.c_2).a_3) && a.c_2.l(offset)) {
                    k2.c_2.f((current.value as k2.c_2).a_3, offset)
                } else {
                    k2.c_2.e
                }
                return k2.c_2(result)
            }
            2 -> {
                val state = ((data as o3_2).value) as k1.h_2
                val provider = model as d0_2
                val stateFilter = k0_2((provider.a.e as u_2).value as uq.m_2, state)
                val data1 = binding as androidx.compose.foundation.lazy.a_2
                return k1.n_2(provider, state, data1, stateFilter)
            }
            3 -> {
                val node = model as m1.m_2
                // Kind 3 yields null when no rect is produced.
                val rect = m1.m_2.D0(node, binding as v_2, data as () -> Any?)
                if (rect != null) {
                    val requester = node.w0 as h1.f_2
                    // Throws IllegalStateException while the requester's value is still 0L.
                    check(!u3.i_2.a(requester.l, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    // Moves the rect into the requester's coordinates
                    val position = requester.o(requester.l, rect)
                    // Shifts the rect by the negated coordinates of the computed position.
                    return rect.f(a.c_2.b(-k2.c_2.c(position), -k2.c_2.d(position)))
                }
                return null
            }
            4 -> {
                runAction()
                return Unit
            }
            5 -> {
                runAction()
                return Unit
            }
            6 -> {
                runAction()
                return Unit
            }
            7 -> {
                runAction()
                return Unit
            }
            9 -> {
                return cleanCertificates()
            }
            8 -> {
                val repo = model as SyncMarkerRepository
                // Both keys use the same default, so a missing key reads as Long.MIN_VALUE.
                val sent = repo.preferences.getLong(binding as String, Long.MIN_VALUE)
                val chatId = repo.preferences.getLong(data as String, Long.MIN_VALUE)
                // Long.MIN_VALUE marks a missing entry
                if (sent >= 0L || chatId >= 0L) {
                    // Either value being zero or more is enough. For example, sent = 5 with no
                    // chat entry gives ChannelSyncMarker(5, Long.MIN_VALUE).
                    return ChannelSyncMarker(sent, chatId)
                } else {
                    return null
                }
            }
            else -> {
                // Unlisted kinds reach the non-9 branch of cleanCertificates.
                return cleanCertificates()
            }
        }
    }
}
