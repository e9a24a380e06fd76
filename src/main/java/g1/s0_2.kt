/*
 * Runs one zero-argument call chosen by the integer tag e. Tag 17 builds a legacy paging source,
 * tags 18 to 21 run side effects and return Unit, and any other tag builds a view-model factory. L
 * and M must hold the types each tag casts them to, or a ClassCastException is thrown.
 */
package g1

import androidx.fragment.app.Fragment
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import app.contacts.search2.ContactSearchFragment as OverviewFragment
import advocacy.ui.ShareEventHandler as ShareViewModelAction
import app.channel2.AssistedViewModelFactory as SavedStateViewModelFactory
import androidx.paging.DataSource
import androidx.paging.LegacyPagingSource
import app.contacts2.BaseFragment as ContentFragment

/**
 * Zero-argument lambda whose body is selected by [e]; [L] and [M] hold the captured values.
 */
class s0_2(
    @JvmField val e: Int,
    @JvmField val L: Any?,
    @JvmField val M: Any?
) : Lambda<Any?>(0), Function0<Any?> {


    override fun invoke(): Any? {
        return when (e) {
            17 -> {
                val coroutineDispatcher = L as CoroutineDispatcher
                // create() runs on every invoke, so each call wraps a new data source.
                LegacyPagingSource(coroutineDispatcher, (M as DataSource.Factory<Any, Any>).create())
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
            // Tag 19 clears the state before calling L; tags 18, 20 and 21 pass L an action built
            // from M with code 2.
            19 -> {
                (M as androidx.compose.runtime.MutableState<Any?>).value = false
                (L as () -> Any?)()
            }
            else -> {
                (L as (Any?) -> Any?).invoke(ShareViewModelAction(M as ShareToExternalNetworkViewModel, 2))
            }
        }
    }

    fun a(): androidx.lifecycle.ViewModelProvider.Factory {
        return when (e) {
            // The branches differ only in the type M is cast to.
            23, 24, 27, 28 -> {
                val fragment = L as Fragment
                // A fragment without arguments yields null, which is passed on unchanged.
                val arguments = fragment.arguments
                SavedStateViewModelFactory(fragment, arguments, M as ContentFragment)
            }
            else -> {
                val fragment = L as Fragment
                val arguments = fragment.arguments
                SavedStateViewModelFactory(fragment, arguments, M as OverviewFragment)
            }
        }
    }
}
