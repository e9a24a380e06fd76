package app.actions3

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl as SuspendingPointerInputNode
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the input handler of [node] with the node itself as receiver.
 */
internal class RunSuspendAction(val node: SuspendingPointerInputNode) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The node is both the handler's receiver and its pointer input scope.
        node.pointerInputHandler.invoke(node)
    }
}
