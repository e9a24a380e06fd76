package g1

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * Pairs an atomic reference with a mutex used for mutual exclusion.
 */
class w1_2 {
    /**
     * Starts null; nothing here ties access to a with holding b.
     */
    @JvmField
    val a = AtomicReference<Any?>(null)

    @JvmField
    val b: Mutex = Mutex()
}
