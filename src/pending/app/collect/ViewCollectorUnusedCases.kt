// The kinds of app.collect.ViewCollector that no built or step file constructs, split from it and kept here,
// out of the build: 1 to 6, 8 and the default are constructed nowhere; 0 only by FlowStarter (app/collect),
// which no file calls. They go back into ViewCollector with those.
package app.collect

import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import app.community.ErrorMessageResult
import app.community.SuccessResult
import app.community.Result
import f1.s1_2
import app.stories.ui2.MessageUtils
import hm.MessageKeys
import hm.MessageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.actions2.NavigationHost
import advocacy.ui.NetworkMediaData
import app.image.RouteBuilder
import u1.o3_2
import v7.c1_2
import v7.f6_2
import v7.k2_2
import v7.t4_2
import v7.u4_2
import v7.x3_2
import v7.y1_2

class ViewCollectorUnusedCases(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : FlowCollector<Any?> {
    /**
     * Each kind casts value, target and payload to the types that kind expects. Pairing a kind
     * with the wrong arguments fails with ClassCastException at the first cast that does not
     * match.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val key = value as k2.c_2
                val state = target as f1.d_2
                val scope = payload as CoroutineScope
                // The key goes through the launched, suspending state.b only when both the current
                // and the new a_3 pass a.c_2.l and their k2.c_2.d results differ. In every other
                // case it is set at once with state.d.
                if (a.c_2.l((state.c() as k2.c_2).a_3) && a.c_2.l(key.a_3) && k2.c_2.d(
                        (state.c() as k2.c_2).a_3
                    ) != k2.c_2.d(key.a_3)
                ) {
                    scope.launch {
                        // state.b runs in the launched coroutine, so emit returns before it
                        // finishes and the next key can arrive while it is still running.
                        state.b(k2.c_2(key.a_3), r_2.d)
                    }
                } else {
                    state.d(k2.c_2(key.a_3))
                }
            }

            1 -> {
                val interaction = value as i1.k_2
                val viewer = target as t1.s_2
                val scope = payload as CoroutineScope
                // i1.o_2 goes to viewer.e with the scope, and i1.p_2 and i1.n_2 pass their a field
                // to viewer.g. Every other interaction updates the tracker's active list instead.
                if (interaction is i1.o_2) {
                    viewer.e(interaction, scope)
                } else if (interaction is i1.p_2) {
                    viewer.g(interaction.a)
                } else if (interaction is i1.n_2) {
                    viewer.g(interaction.a)
                } else {
                    val owner = viewer
                    val tracker = owner.e
                    val active = tracker.d as MutableList<Any?>
                    val hover = interaction is i1.h_2
                    // h_2, d_2 and b_2 push the interaction itself. i_2, e_2, c_2 and a_2 remove
                    // the interaction stored in their a field, so a removal matches the object
                    // that was added earlier.
                    if (hover) {
                        active.add(interaction)
                    } else if (interaction is i1.i_2) {
                        active.remove(interaction.a)
                    } else if (interaction is i1.d_2) {
                        active.add(interaction)
                    } else if (interaction is i1.e_2) {
                        active.remove(interaction.a)
                    } else if (interaction is i1.b_2) {
                        active.add(interaction)
                    } else if (interaction is i1.c_2) {
                        active.remove(interaction.a)
                    } else if (!(interaction is i1.a_2)) {
                        return
                    } else {
                        active.remove(interaction.a)
                    }
                    // The newest interaction still in the list decides the next state. When it
                    // equals tracker.e no coroutine is launched, so an event that leaves the top
                    // unchanged costs nothing.
                    val lastOrNull = active.lastOrNull() as i1.k_2?
                    if (tracker.e != lastOrNull) {
                        // r is field c, b or a of the t1.g_2 in tracker.b for an incoming h_2, d_2
                        // or b_2, and 0.0f otherwise. For example, with h_2 active, adding d_2
                        // launches with field b; removing that d_2 with e_2 leaves h_2 on top and
                        // launches with 0.0f and t1.t_2.a.
                        if (lastOrNull != null) {
                            // the alpha follows the incoming interaction, the spec follows the newest active one
                            val r =
                                if (hover) ((tracker.b as o3_2).value as t1.g_2).c else if (interaction is i1.d_2) ((tracker.b as o3_2).value as t1.g_2).b else if (interaction is i1.b_2) ((tracker.b as o3_2).value as t1.g_2).a else 0.0f
                            val spec = if (lastOrNull is i1.h_2) {
                                t1.t_2.a
                            } else if (lastOrNull is i1.d_2 || lastOrNull is i1.b_2) {
                                // A d_2 or b_2 on top uses s1_2(45, f1.a0_2.c, 2). An h_2 or any
                                // other type uses t1.t_2.a, so the first and last branches give
                                // the same spec.
                                s1_2(45, f1.a0_2.c, 2)
                            } else {
                                t1.t_2.a
                            }
                            scope.launch(block = t1.x_2(tracker, r, spec, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            // With the list emptied, the spec follows the interaction that was on
                            // top before the change: b_2 gets s1_2(150, f1.a0_2.c, 2), and
                            // everything else gets t1.t_2.a.
                            val spec = if (tracker.e is i1.h_2 || tracker.e is i1.d_2) {
                                t1.t_2.a
                            } else if (tracker.e is i1.b_2) {
                                s1_2(150, f1.a0_2.c, 2)
                            } else {
                                t1.t_2.a
                            }
                            scope.launch(block = t1.y_2(tracker, spec, null) as suspend CoroutineScope.() -> Unit)
                        }
                        // tracker.e is updated right after the launch, not when the launched block
                        // ends. The next event therefore compares against the new top at once.
                        tracker.e = lastOrNull
                    }
                }
            }

            2 -> {
                val handle = value as c1_2
                val callback = target as x3_2
                val dao = payload as y1_2
                x3_2.b(callback, dao, handle)
            }

            3 -> {
                val type = value as k2_2
                // The line is written only when y.d_2.a is non-null and the Paging tag is loggable
                // at level 2, which is Log.VERBOSE.
                if (y.d_2.a != null && Log.isLoggable("Paging", 2)) {
                    w7.k_2.a(2, "Collected $type")
                }
                val sink = target as w7.d_2
                val binding = payload as t4_2
                // withContext runs the u4_2 block on sink.b and suspends emit until it finishes,
                // so the next value is not collected before then.
                withContext(sink.b, u4_2(type, sink, binding, null) as suspend CoroutineScope.() -> Any?)
            }

            4 -> {
                // Kinds 4 and 5 map the incoming k2_2 and forward the result downstream. Kind 4
                // maps it through flow.a with the suspending transform, and kind 5 through
                // source.a.
                val collector = target as FlowCollector<Any?>
                val flow = value as k2_2
                val transform = payload as suspend (Any?) -> Any?
                collector.emit(flow.a(transform))
            }

            5 -> {
                val collector = target as FlowCollector<Any?>
                val type = value as k2_2
                val source = payload as f6_2
                collector.emit(source.a(type))
            }

            6 -> {
                val result = value as Result<*>
                val host = target as NavigationHost
                // A success opens the route built from the payload string, and an error message
                // shows the no-permission subtitle. Any other Result does nothing.
                if (result is SuccessResult) {
                    host.navigator.navigate(RouteBuilder.build(payload as String))
                } else if (result is ErrorMessageResult) {
                    MessageUtils.showMessage(host.context, R.string.shared_no_permission_subtitle)
                }
            }

            8 -> {
                val result = value as Result<*>
                val list = payload as MutableList<AppResponse>
                val feedsViewModel = target as FeedsViewModel
                // On success a non-null response is appended, copied with the view model's
                // rootFolderId, and the list is pushed to tabs.i even when the response is null.
                // Failures push nothing. The same payload list is mutated on every emission, so
                // entries accumulate.
                if (result is SuccessResult) {
                    val appResponse = result.value as AppResponse?
                    if (appResponse != null) {
                        list.add(
                            appResponse.copy(rootFolderId = feedsViewModel.rootFolderId)
                        )
                    }
                    feedsViewModel.tabs.i(list)
                }
            }

            else -> {
                val ef = value as f5.g_2
                val mine = target as FlowCollector<Any?>
                // Whatever ef.a returns for MessageKeys.VALUE is cast to a nullable String, so a
                // null result is wrapped in the MessageResult as null.
                mine.emit(MessageResult((ef.a(MessageKeys.VALUE) as String?)))
            }
        }
    }
}
