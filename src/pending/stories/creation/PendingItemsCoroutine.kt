/*
 * Non-empty items trigger processor.c with t1_2.Default and a fresh c0_2; an empty list does
 * nothing.
 */
package stories.creation

import g1.t1_2
import k1.c0_2
import k1.d0_2

class PendingItemsCoroutine(
    private val items: List<Any>,
    private val processor: d0_2
) {
    suspend fun handle() {
        if (items.isNotEmpty()) {
            processor.c(t1_2.Default, c0_2(processor, 0, 0, null))
        }
    }
}
