/*
 * Runs the a1_2 block, built from savedActionItem and repository, inside coroutineScope, so run
 * returns only after it and its children finish.
 */
package app.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.report.ui.a1_2
import app.report.ui.i1_2

class ScopeRunner(private val repository: i1_2) {

    suspend fun run(savedActionItem: v2.b0_2) {
        coroutineScope(a1_2(savedActionItem, repository, null) as suspend CoroutineScope.() -> Any?)
    }
}
