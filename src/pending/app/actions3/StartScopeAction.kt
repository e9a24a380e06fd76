package app.actions3

/**
 * Runs the event loop of [handler] inside the pointer event scope of the input node it is invoked on.
 */
class StartScopeAction(val handler: GestureHandler) : suspend (PointerInputScope) -> Unit {

    /**
     * Assumes the scope is a SuspendingPointerInputNode; any other implementation throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        (scope as SuspendingPointerInputNode).awaitPointerEventScope(AwaitEventsBlock(handler, null))
    }
}
