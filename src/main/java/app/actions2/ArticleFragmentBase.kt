/*
 * A base fragment that is its own coroutine scope. Its coroutines run on the main dispatcher under
 * a supervisor job, which resetScope cancels and replaces. The navigator is built lazily from the
 * injected navigation factory, and the deep link router and event dispatcher are built from that
 * navigator. The factories must therefore be set before any of these is first read. Several
 * accessors return that same navigator, and the tab, back-press and loading hooks do nothing
 * unless a subclass overrides them.
 */
package app.actions2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.HomeViewModel
import com.quaranix.messenger.android.views.CoyoLoadingDialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.intents.IntentHandler

abstract class ArticleFragmentBase(
    contentLayoutId: Int,
) : Fragment(contentLayoutId), CoroutineScope {

    lateinit var navigationController: app.di.HomeNavigatorFactory

    lateinit var dialogController: app.di.ReaderFactory

    lateinit var snackbarController: app.di.ScreenFactory

    /**
     * coroutineContext reads this field on every access. After resetScope, new launches use the
     * fresh job, while coroutines started before the reset stay cancelled.
     */
    internal var scopeJob: CompletableJob = SupervisorJob()

    /**
     * Scoped to this fragment, unlike the two activity-scoped providers below, whose instances are
     * shared by every fragment of the same activity.
     */
    val fragmentViewModel: FragmentViewModel by lazy { ViewModelProvider(this)[FragmentViewModel::class.java] }

    private val viewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    private val activityViewModelProvider by lazy { ViewModelProvider(requireActivity()) }

    val loadingDialog: CoyoLoadingDialog by lazy { CoyoLoadingDialog(requireActivity(), java.lang.ref.WeakReference(this)) }
    val preview: IntentHandler by lazy { IntentHandler(requireContext()) }

    /**
     * The activity's navigator, built once the injected factories are set (after onAttach).
     */
    val intentNavigator: IntentNavigator by lazy { navigationController.createHomeNavigator(requireActivity()) }

    /**
     * This also passes coroutineContext as it is at first access, so the router keeps the scopeJob
     * of that moment even after a later resetScope.
     */
    val deepLinkRouter: DeepLinkRouter by lazy { snackbarController.createScreen(intentNavigator, coroutineContext) }

    /** Shows the ChannelEvents of this screen's view models (ReaderFactory.createReader with its navigator). */
    @JvmField val eventDispatcher: Lazy<handlers.ChannelEventDispatcher> = lazy { dialogController.createReader(intentNavigator) }

    fun navigator(): IntentNavigator = intentNavigator

    val navigator: IntentNavigator
        get() = intentNavigator

    fun requireNavigator(): IntentNavigator = intentNavigator

    fun intentNavigator(): IntentNavigator = intentNavigator

    fun deepLinkRouter(): DeepLinkRouter = deepLinkRouter

    /** The apps screens' opener, over this fragment's navigator. */
    fun sharedAppsViewModel(): app.activitybase.SharedAppsViewModel = app.activitybase.SharedAppsViewModel(intentNavigator)

    /**
     * Set to true by hideHomeAppBarExtras and to false by resetScope.
     */
    val isVisibleToUser: AtomicBoolean = AtomicBoolean(false)

    override val coroutineContext: CoroutineContext
        get() = scopeJob + Dispatchers.Main

    /**
     * Outside HomeActivity, or before the view exists, only the flag changes. Otherwise the
     * children of the extra app bar container are hidden, while the container itself stays.
     */
    open fun hideHomeAppBarExtras() {
        isVisibleToUser.set(true)
        when (activity) {
            is HomeActivity -> {
                view?.findViewById<ConstraintLayout>(R.id.homeActivityAdditionalAppBarContent)?.children?.forEach {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A cancelled job cannot take new children, so a fresh SupervisorJob replaces it after every
     * coroutine of the old one is cancelled.
     */
    open fun resetScope() {
        isVisibleToUser.set(false)
        scopeJob.cancel()
        scopeJob = SupervisorJob()
    }

    open fun isBlockingLoading(): Boolean = false

    open fun onLoadingHidden() {

    }

    /**
     * Called by the home screen when this fragment's tab becomes the shown one.
     */
    open fun onTabSelected() {
    }

    open fun onTabUnselected() {
    }

    open fun onTabReselected() {
    }

    /**
     * True when the fragment handled the back press itself.
     */
    open fun onBackPressed(): Boolean = false

}
