/*
 * Holds four untyped slots whose meaning depends on the constructor used and on the methods
 * called. Different groups of methods treat them as a fragment store (added list, active map keyed
 * by mWho, saved-state map, retained-fragment view model), as property builders, as database
 * deletion helpers, as an event channel with a launch counter, as a chained task queue, or as a
 * statement evaluator. Every method casts the slots to the types it expects, so calling a method
 * on a holder set up for another use fails at the cast.
 */
package app.stories.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.util.Range
import android.util.Size
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManagerViewModel
import androidx.fragment.app.FragmentStateManager
import aw.i0_2
import aw.j0_2
import b8.e0_2
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.u8_2
import app.media.w0_2
import app.media.x1_2
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch
import app.actions3.z_2

class StateHolder {

    /**
     * The four public slots have no fixed type. A constructor variant, or a caller writing the
     * fields directly, decides what each one holds.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(primary: j0_2, secondary: i0_2) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = null
        this.extra = null
    }

    /**
     * A variant other than 3, 4, 6 or 7 leaves every slot null. Variant 3 gives the added list,
     * the active map and the saved-state map used by the fragment methods. Variant 7 gives the
     * tuple list and the listener used by addAnimatorListener.
     */
    constructor(variant: Int) {
        when (variant) {
            3 -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
            }

            4 -> {
                primary = d1.f_2()
                secondary = SparseArray<Any?>()
                tertiary = d1.k_2()
                extra = d1.f_2()
            }

            // The scope is created from the evaluator and secondary is read from it, so the order
            // matters. The registry is then registered into the scope under "require".
            6 -> {
                val evaluator = Evaluator(17)
                primary = evaluator
                val scope = dm.u_2(null, evaluator)
                tertiary = scope
                secondary = scope.r()
                val registry = z_2(7)
                extra = registry
                (tertiary as dm.u_2).w("require", u8_2(registry))
                (extra as z_2).b.put("internal.platform", c1_2.e)
                (tertiary as dm.u_2).w("runtime.counter", com.google.android.gms.internal.measurement.g_2(0.0))
            }

            7 -> {
                primary = ArrayList<Any?>()
                secondary = null
                tertiary = null
                extra = l.d_2(this, 8)
            }
        }
    }

    /**
     * Leaves all slots null. The builders below expect the fields to be set directly before they
     * are called.
     */
    constructor()

    /**
     * Adding a fragment twice throws. The list is locked on the same object as in removeFragment
     * and getAddedFragments.
     */
    fun addFragment(fragment: Fragment) {
        val list = primary as ArrayList<Fragment>
        if (list.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(list) {
            list.add(fragment)
        }
        fragment.mAdded = true
    }

    /**
     * Each animator gets the same listener from extra, and its tuple with the ints is appended to
     * primary.
     */
    fun addAnimatorListener(ints: IntArray, anim: ValueAnimator) {
        val tuple = mi.l_2(ints, anim)
        anim.addListener(extra as Animator.AnimatorListener)
        (primary as ArrayList<Any?>).add(tuple)
    }

    /**
     * Collects the name of every missing required slot into one message. For example, null primary
     * and tertiary give "Missing required properties: resolution expectedFrameRateRange". extra
     * may stay null.
     */
    fun buildVideoSpec(): a0.k_2 {
        var str = if (primary == null) " resolution" else ""
        if (secondary == null) {
            str = str + " dynamicRange"
        }
        if (tertiary == null) {
            str = str + " expectedFrameRateRange"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return a0.k_2(primary as Size, secondary as y.w_2, tertiary as Range<Int>, extra as a0.i0_2?)
    }

    /**
     * All four slots are required. For example, only extra null gives "Missing required
     * properties: templateVersion".
     */
    fun buildRolloutParameter(): w0_2 {
        var str = if (primary == null) " rolloutVariant" else ""
        if (secondary == null) {
            str = str + " parameterKey"
        }
        if (tertiary == null) {
            str = str + " parameterValue"
        }
        if (extra == null) {
            str = str + " templateVersion"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return w0_2(primary as x1_2, secondary as String, tertiary as String, extra as Long)
    }

    /**
     * The statement comes from tertiary, with argument 1 bound to arg or set by B when arg is
     * null. The finally block runs m and hands the statement back through f, even when execution
     * throws.
     */
    fun deleteByKey(arg: String?) {
        val database = primary as e0_2
        database.b()
        val composeRuntimeUtils = (tertiary as k.d_2).c()
        if (arg == null) {
            composeRuntimeUtils.B(1)
        } else {
            composeRuntimeUtils.t(1, arg)
        }
        database.c()
        try {
            composeRuntimeUtils.y()
            database.r()
        } finally {
            database.m()
            (tertiary as k.d_2).f(composeRuntimeUtils)
        }
    }

    /**
     * Same sequence as deleteByKey, but takes the statement from extra and binds no arguments.
     */
    fun deleteAll() {
        val database = primary as e0_2
        database.b()
        val composeRuntimeUtils = (extra as k.d_2).c()
        database.c()
        try {
            composeRuntimeUtils.y()
            database.r()
        } finally {
            database.m()
            (extra as k.d_2).f(composeRuntimeUtils)
        }
    }

    /**
     * Returns null both for an unknown key and for a key whose entry was cleared by makeInactive.
     */
    fun findActiveFragment(arg: String?): Fragment? {
        val record = (secondary as HashMap<String?, FragmentStateManager?>)[arg]
        if (record != null) {
            return record.fragment
        }
        return null
    }

    /**
     * Checks each active fragment, and descends into that fragment's child fragment store when its
     * mWho differs. The first match in HashMap iteration order wins.
     */
    fun findFragmentByWho(arg: String): Fragment? {
        for (stateManager in (secondary as HashMap<String?, FragmentStateManager?>).values) {
            if (stateManager != null) {
                val candidate = stateManager.fragment
                var fragment: Fragment? = candidate
                if (arg != candidate.mWho) {
                    fragment = candidate.mChildFragmentManager.mFragmentStore.findFragmentByWho(arg)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    fun getActiveRecords(): ArrayList<*> {
        val arrayList = ArrayList<FragmentStateManager>()
        for (stateManager in (secondary as HashMap<String?, FragmentStateManager?>).values) {
            if (stateManager != null) {
                arrayList.add(stateManager)
            }
        }
        return arrayList
    }

    /**
     * Inactive entries stay in the result as null, so its size equals the size of the active map.
     */
    fun getActiveFragments(): ArrayList<*> {
        val arrayList = ArrayList<Fragment?>()
        for (stateManager in (secondary as HashMap<String?, FragmentStateManager?>).values) {
            if (stateManager != null) {
                arrayList.add(stateManager.fragment)
            } else {
                arrayList.add(null)
            }
        }
        return arrayList
    }

    /**
     * The empty case returns a shared empty list without locking. Otherwise it returns a copy made
     * under the lock, which the caller can iterate while the store changes.
     */
    fun getAddedFragments(): MutableList<Fragment> {
        val list = primary as ArrayList<Fragment>
        if (list.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(list) {
            return ArrayList(primary as ArrayList<Fragment>)
        }
    }

    /**
     * An existing non-null entry keeps its first state manager. A retain-instance change made
     * while the fragment was detached is applied here, then its flag is reset.
     */
    fun makeActive(fragmentStateManager: FragmentStateManager) {
        val fragment = fragmentStateManager.fragment
        val str = fragment.mWho
        if ((secondary as HashMap<String?, FragmentStateManager?>)[str] != null) {
            return
        }
        (secondary as HashMap<String?, FragmentStateManager?>)[fragment.mWho] = fragmentStateManager
        if (fragment.mRetainInstanceChangedWhileDetached) {
            if (fragment.mRetainInstance) {
                (extra as FragmentManagerViewModel).addRetainedFragment(fragment)
            } else {
                (extra as FragmentManagerViewModel).removeRetainedFragment(fragment)
            }
            fragment.mRetainInstanceChangedWhileDetached = false
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * The entry is set to null, not removed, and only when it maps to this same manager instance.
     * Logging happens only if that put replaced a non-null value.
     */
    fun makeInactive(fragmentStateManager: FragmentStateManager) {
        val fragment = fragmentStateManager.fragment
        if (fragment.mRetainInstance) {
            (extra as FragmentManagerViewModel).removeRetainedFragment(fragment)
        }
        if ((secondary as HashMap<String?, FragmentStateManager?>)[fragment.mWho] === fragmentStateManager &&
            (secondary as HashMap<String?, FragmentStateManager?>).put(fragment.mWho, null) != null &&
            Log.isLoggable("FragmentManager", 2)
        ) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * A closed channel rethrows its close cause, or a ClosedSendChannelException if it closed
     * normally. Any other failed send fails the check. Only the send that moves the counter up
     * from 0 launches the block.
     */
    fun sendEvent(event: c5.o_2) {
        val result = (tertiary as Channel<Any?>).trySend(event)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(result.isSuccess)
        if ((extra as AtomicInteger).getAndIncrement() == 0) {
            @Suppress("UNCHECKED_CAST")
            (primary as CoroutineScope).launch(block = c5.l_2(this, null) as (suspend CoroutineScope.() -> Unit))
        }
    }

    fun removeFragment(fragment: Fragment) {
        val list = primary as ArrayList<Fragment>
        synchronized(list) {
            list.remove(fragment)
        }
        fragment.mAdded = false
    }

    /**
     * A non-null bundle is stored under the key and a null bundle removes the key. Either way the
     * previous bundle, or null, is returned.
     */
    fun putSavedState(
        bundle: Bundle?, str: String?
    ): Bundle? {
        return if (bundle != null) {
            (tertiary as java.util.HashMap<String?, Bundle?>).put(str, bundle)
        } else {
            (tertiary as java.util.HashMap<String?, Bundle?>).remove(str)
        }
    }

    /**
     * Runs under a lock on tertiary, which must be non-null. The new task is chained onto the tail
     * held in secondary, then the continuation made by dl.c_2 becomes the new tail, so the next
     * call chains after this one.
     */
    fun enqueueTask(callable: Callable<*>): gj.o_2 {
        synchronized(tertiary!!) {
            val task: gj.o_2 = (this.secondary as gj.h_2).c(
                this.primary as Executor, rt.j_2(this, callable, 18))

            this.secondary = task.c(this.primary as Executor, dl.c_2(this, 1))

            return task
        }
    }

    /**
     * Same chaining as enqueueTask, but uses d on the tail instead of c.
     */
    fun enqueueTaskSafe(callable: Callable<*>): gj.o_2 {
        synchronized(tertiary!!) {
            val task: gj.o_2 = (this.secondary as gj.h_2).d(
                this.primary as Executor, rt.j_2(this, callable, 18))

            this.secondary = task.c(this.primary as Executor, dl.c_2(this, 1))

            return task
        }
    }

    /**
     * Each statement is passed through f3_2.d, and o_2 or m_2 results go to the evaluator with the
     * given scope. The method returns the last statement's value, or n_2.H when no statements are
     * given.
     */
    fun evaluateStatements(scope: dm.u_2, vararg statements: c3_2): n_2 {
        var obj: n_2 = n_2.H
        for (statement in statements) {
            obj = f3_2.d(statement)
            f3_2.q(tertiary as dm.u_2)
            if (obj is com.google.android.gms.internal.measurement.o_2 || obj is m_2) {
                obj = (primary as Evaluator).evaluate(scope, obj)
            }
        }
        return obj
    }
}
