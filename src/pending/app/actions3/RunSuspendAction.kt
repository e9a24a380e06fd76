package app.actions3

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the input handler of [node] with the node itself as receiver.
 */
class RunSuspendAction(val node: SuspendingPointerInputNode) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The node is both the handler's receiver and its pointer input scope.
        node.pointerInputHandler.invoke(node)
    }
}
