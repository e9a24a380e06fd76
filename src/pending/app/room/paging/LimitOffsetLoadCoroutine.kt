/*
 * Loads one page for a paging source as a suspend function. The observer in src.e is passed to
 * db.e at most once, guarded by an atomic flag. A count of -1 sends the load through a
 * transaction; otherwise it runs directly with the known count.
 */
package app.room.paging

import app.util.AppUtils
import b8.s_2
import app.room.paging.f_2
import e8.a_2
import java.util.concurrent.atomic.AtomicBoolean
import v7.e5_2
import v7.h5_2

suspend fun loadLimitOffset(
    src: f_2,
    params: e5_2<Int>,
): h5_2<Int, Any> {
    val obs = src.e
    val db = src.c
    val inv = db.e
    if ((obs.d as AtomicBoolean).compareAndSet(false, true)) {
        inv.a(s_2(inv, obs))
    }
    val count = src.d.get()
    // the first load runs inside a transaction
    return if (count == -1) {
        val r = loadInTransaction(src, params)
        AppUtils.runInTransaction(db, r)
    } else {
        val callback = createInvalidationCallback(src, 1)
        val v = a_2.a(params, src.b, db, count, callback)
        inv.g()
        inv.n.run()
        if (src.a.a) a_2.a else v
    }
}
