package app.story.render

/**
 * The list differ's change listener that ListAdapterBase registers and that does nothing: the
 * branch of the merged app.story.render.DispatchLambda (kind 10), as a class of its own.
 */
class ListChangeIgnored(@JvmField val target: Any) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
            // Kind 10 accepts both arguments and does nothing.
            return Unit
    }
}
