/*
 * Animates the swipe state held by anchorState to DrawerValue.Closed as a suspendable two-argument
 * lambda, starting from the last recorded motion velocity. invoke builds a fresh instance through
 * create and starts it. label records whether the animation call has already suspended once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

final class ChannelCloseLambda(
    val anchorState: AnchorState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Each call gets a new instance with label 0, so the same lambda can be started many times.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ChannelCloseLambda(anchorState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ChannelCloseLambda).invokeSuspend(Unit)
    }

    /**
     * Label 0 starts the animation. Label 1 means the coroutine is resuming after the animation
     * suspended, and only a failure result needs handling there.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // label is set before the call so that a resume after suspension takes the label 1
                // branch.
                label = 1
                val target = DrawerValue.Closed
                val swipeState: AppRepository = anchorState.swipeState
                val outcome = FileDetailsDao.animateTo(swipeState.motion.lastVelocity(), swipeState, target, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
