/*
 * Collects the flow that ri.a_2.R builds from p1_2(store, 7) into a ViewCollector of kind 0, with
 * state as target and scope as payload.
 */
package app.collect

import app.ui2.p1_2
import kotlinx.coroutines.CoroutineScope
import u1.o3_2

class FlowStarter(private val store: o3_2, private val state: f1.d_2) {
    suspend fun start(scope: CoroutineScope) {
        ri.a_2.R(
            p1_2(store, 7)
        )
            .collect(
                ViewCollector(0, state, scope)
            )
    }
}
