/*
 * Loads launchpad categories and header texts into StateFlows for the launchpad screen, and
 * handles favourite toggling and link-click analytics. On creation it starts translation loading
 * in viewModelScope, sets loading to true, and starts category loading on Dispatchers.IO. The work
 * itself is done by LaunchpadTranslationsLoader, LoadCategoriesAction and ToggleFavoriteAction,
 * each given this view model. trackLinkClick works out the link's source and native support from
 * the stored domain, then sends one analytics event.
 */
package com.quaranix.messenger.android.feature.launchpad

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.io.model.receive.LaunchpadLink
import app.community.TranslationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.launchpad.ILaunchpadRepository as LaunchpadDataSource
import app.launchpad.LaunchpadListTranslationsUiModel
import app.launchpad.LaunchpadRepository
import app.launchpad.LaunchpadTranslationsLoader
import app.launchpad.LoadCategoriesAction
import app.launchpad.ToggleFavoriteAction
import app.model.LaunchpadCategory
import app.database.converter.SessionPreferences
import app.image.AnalyticsParams
import app.image.AnalyticsTracker
import util.checkIfExternalIsSupported
import util.isSameDomain
import kotlin.coroutines.CoroutineContext

class LaunchpadViewModel(private val coroutineCtx: CoroutineContext,
                         launchpadRepository: LaunchpadRepository,
                         val sharedPrefsStorage: SessionPreferences,
                         val mixpanelManager: AnalyticsTracker,
                         val translationsRepository: TranslationsRepository
                ) : ViewModel(), CoroutineScope {

    /**
     * The concrete repository is exposed only through its interface type.
     */
    val launchpadRepository: LaunchpadDataSource = launchpadRepository

    private val _linksState = MutableStateFlow(emptyList<LaunchpadCategory>())

    /**
     * This exposes the mutable flow itself, so the actions given this view model can replace the
     * category list.
     */
    val links = _linksState

    val loading = MutableLiveData(false)

    /**
     * job is declared after this getter, but property initializers run in order before the init
     * block, so job is already set when the loaders get this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    private val job = Job()

    private val _headerState = MutableStateFlow(LaunchpadListTranslationsUiModel("", "", ""))

    val headerStateFlow = _headerState

    init {
        viewModelScope.launch { loadTranslations() }
        // postValue hands the true value to the main thread later, rather than setting it at once.
        loading.postValue(true)
        // Category loading runs on the IO dispatcher, while translation loading above stays on
        // viewModelScope's default dispatcher.
        viewModelScope.launch(Dispatchers.IO) { loadLaunchpadCategories() }
    }

    private suspend fun loadTranslations() {
        LaunchpadTranslationsLoader(this, null).invoke(this, null)
    }

    private suspend fun loadLaunchpadCategories() {
        LoadCategoriesAction(this).run()
    }

    /**
     * Marks the link [key] as favourite or removes the mark; [url] tells the tracking whether it is
     * internal.
     */
    suspend fun updateFavorite(favorite: Boolean, key: String, url: String?) {
        ToggleFavoriteAction(favorite, this, key, url).run()
    }

    /**
     * Tracks when a launchpad link is clicked
     */
    fun trackLinkClick(context: String, link: LaunchpadLink, category: String) {
        // isSameDomain is called on the nullable url, so the source is worked out even when the
        // url is null; the return below then ends the call.
        val linkSource = if (link.url.isSameDomain(sharedPrefsStorage.getDomain())) "internal" else "external"

        // A link without a URL is not tracked.
        val support = link.url?.checkIfExternalIsSupported(sharedPrefsStorage.getDomain()) ?: return
        // The support pair's first value is the native-support flag, sent as "true" or "false";
        // its second value is the content type.
        val isSupported = support.first
        val contentType = support.second
        // Both sectionName and categoryType carry the category. For example, a same-domain link
        // sends source "internal" along with the given context.
        mixpanelManager.track("click_launchpad_link", AnalyticsParams.fromMap(mapOf( "sectionName" to category,
            "categoryType" to category, "source" to linkSource, "contentType" to contentType,
            "context" to context, "nativeSupport" to isSupported.toString()
        )))
    }

}
