package g1

import androidx.fragment.app.Fragment
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import overview.OverviewFragment
import advocacy.ui.ShareEventHandler as ShareViewModelAction
import viewmodel.SavedStateViewModelFactory

/**
 * Zero-argument lambda whose body is selected by [e]; [L] and [M] hold the captured values.
 */
class s0_2(
    @JvmField val e: Int,
    @JvmField val L: Any?,
    @JvmField val M: Any?
) : Lambda<Any?>(0), Function0<Any?> {


    override fun invoke(): Any? {
        // Selectors that run invoke_2 or a() are side-effect or factory branches. The others
        // return their own value, and some of those can be null.
        return when (e) {
            17 -> {
                val coroutineDispatcher = L as CoroutineDispatcher
                v7.p1_2(coroutineDispatcher, (M as xe.l3_2).g())
            }
            18, 19, 20, 21 -> {
                invoke_2()
                Unit
            }
            else -> a()
        }
    }

    fun invoke_2() {
        when (e) {
            // The flag is cleared before the callback runs, so the callback reads false.
            19 -> {
                (M as u1.l1_2<Any?>).value = false
                (L as () -> Any?)()
            }
            else -> {
                (L as (Any?) -> Any?).invoke(ShareViewModelAction(M as ShareToExternalNetworkViewModel, 2))
            }
        }
    }

    /**
     * Each branch builds the factory from the fragment's current arguments, which may be null.
     * Selectors other than 23, 24, 27 and 28 expect an OverviewFragment in M.
     */
    fun a(): androidx.lifecycle.v1_2 {
        return when (e) {
            else -> {
                val fragment = L as Fragment
                val arguments = fragment.arguments
                SavedStateViewModelFactory(fragment, arguments, M as OverviewFragment)
            }
        }
    }
}
