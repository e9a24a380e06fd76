// The kinds of app.flow.collectors.FlowCollectorAdapter that no built or step file constructs, split from it and
// kept here, out of the build: 7, 8, 9, 11, 13 and the default are constructed nowhere; 0, 6 and 10 only by
// CollectRoutine (app/flow/collectors), collectFeeds (app/news/CollectFeedsCoroutine) and collectBackendState
// (advocacy/ui/CollectBackendState), which no file calls. They go back into FlowCollectorAdapter with those.
// Kind 6 stands built in FlowCollectorAdapter (showShareNetworks, with the preferences read as AdvocacyRepository writes them); its copy here is a repeat.
package app.flow.collectors

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.model.TimelineItemWithAttachment
import advocacy.ui.NetworkConnectionUiModel
import advocacy.ui.UpdateVideoState
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.persistence.data.AdvocacyNetworkConfig
import com.quaranix.messenger.android.io.persistence.data.AdvocacySession
import holder.HeldState
import holder.StateHolder
import kotlinx.coroutines.launch
import preferences.StringConverter
import state.MutableValue
import store.PreferenceValue
import app.community.Result
import app.community.SuccessResult
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.update

/**
 * Each instance routes emitted values by type, which decides both how target is cast and how value
 * is read. A target or value of the wrong class fails with a cast error.
 */
class FlowCollectorAdapterUnusedCases(val target: Any?, val type: Int) {

    suspend fun emit(value: Any?) {
        when (type) {
            0 -> handleFlag(value as Boolean)
            6 -> {
                // A null value gives null items and networks. The mapped list then becomes empty
                // through orEmpty, so the state is cleared rather than left as it was.
                val items = (value as TimelineItemWithAttachment?)?.timelineItem
                val networks = items?.data?.advocacy?.socialNetworks
                // Only supported networks are kept. For each one, both preference strings are read
                // and parsed again, and a type with no entry in the session or config gets default
                // values.
                val mappedNetworks = networks?.filter { it.type in ShareToExternalNetworkViewModel.SUPPORTED_NETWORKS }?.map { n ->
                    val storage = (target as ShareToExternalNetworkViewModel).sharedPrefsStorage
                    // Both values are stored as JSON strings in the shared preferences
                    val session = storage.moshi.adapter(AdvocacySession::class.java).fromJson(
                        PreferenceValue(storage.preferenceStore.sharedPreferences, "advocacy_session", "", StringConverter, storage.preferenceStore.scope).get() as String
                    )
                    // A missing session, or no entry for this network type, counts as not
                    // connected.
                    val isConnected = session?.networkConditions?.firstOrNull { it.socialNetworkType == n.type }?.connected ?: false
                    val configStorage = target.sharedPrefsStorage
                    val config = configStorage.moshi.adapter(AdvocacyNetworkConfig::class.java).fromJson(
                        PreferenceValue(configStorage.preferenceStore.sharedPreferences, "advocacy_config", "", StringConverter, configStorage.preferenceStore.scope).get() as String
                    )
                    val networkConfig = config?.networkConfig?.firstOrNull { it.socialNetworkType == n.type }
                    // Generic and Instagram networks are marked not connectable; every other type
                    // is connectable.
                    val connectable = when (n.type) {
                        SocialNetworkType.GENERIC, SocialNetworkType.INSTAGRAM -> false
                        else -> true
                    }
                    val type = n.type
                    val max = networkConfig?.commentMaxLength ?: 0
                    val timelineItemId = "${items.remoteReference}";
                    // Instagram always gets one image whatever the config says. Any other type
                    // takes maxImageShareCount from its config entry, or 0 when there is none.
                    val imgcount = if (n.type == SocialNetworkType.INSTAGRAM) 1 else if (networkConfig !== null) networkConfig.maxImageShareCount else 0

                    NetworkConnectionUiModel(
                        socialNetworkType = type,
                        connected = isConnected,
                        connectable = connectable,
                        commentMaxLength = max,
                        timelineItemId = timelineItemId,
                        maxImageShareCount = imgcount
                    )
                }.orEmpty()
                val viewModel = target as ShareToExternalNetworkViewModel
                viewModel._imageUrlsState.update { mappedNetworks }
                // When items is null, the template yields the text "null", which is passed on as
                // the reference.
                val s = "${items?.remoteReference}";
                val video = items?.data?.advocacy?.video
                ((target as? ShareToExternalNetworkViewModel)?.viewModelScope)?.launch {
                    UpdateVideoState(viewModel, s, video)
                }
            }
            8 -> handleResult(value as Result<*>)
            9 -> handleResult(value as Result<*>)
            10 -> handleResult(value as Result<*>)
            11 -> handleFlag(value as Boolean)
            13 -> handleFlag(value as Boolean)
            else -> (target as StateHolder).current.set(value as HeldState)
        }
    }

    /**
     * Reached for types 8, 9 and 10, each reading the result its own way. A null payload for 8 or
     * 10 leaves every target untouched.
     */
    suspend fun handleResult(value: app.community.Result<*>) {
        when (type) {
            // The loading flag is cleared only when a list arrived.
            8 -> (value.value as List<*>?)?.let {
                val model = (target as WikiArticleViewModel)
                model.commentsRefreshTrigger.setValue(it)
                model.isLoadingLiveData.setValue(false);
            }
            9 -> (target as GlobalSearchViewModel)._uiState.setValue(value)
            // Non-success results are ignored. Inactive apps are dropped and at most 30 are kept.
            // all_apps is put in front whenever the incoming list was non-empty, even if none of
            // its apps is active.
            10 -> if (value is SuccessResult) {
                (value.value as List<AppResponse>?)?.let {
                    val model = target as FeedsViewModel
                    val list = it.filter { app ->
                        app.active;
                    }.take(30).toMutableList();
                    if (it.isNotEmpty()) {
                        list.add(0, AppResponse(name = "all_apps", senderId = model.senderId));
                    };
                    // Feed type ordinal 1 appends page_info and 3 appends community_info. For
                    // example, five apps with three active and ordinal 1 give all_apps, three apps
                    // and page_info: five entries, so hasMultipleApps becomes true.
                    when (model.feedType.ordinal) {
                        1 -> list.add(AppResponse(name = "page_info", senderId = model.senderId));
                        3 -> list.add(AppResponse(name = "community_info", senderId = model.senderId));
                        else -> {}
                    };
                    model.hasMultipleApps.setValue(list.size >= 2);
                    model.apps.setValue(list);
                }
            }
        }
    }

    /**
     * A false flag does nothing except for type 0, which stores it as is. For 11, true starts the
     * home screen from the lazily held component; for any other type, true runs target as a
     * function.
     */
    fun handleFlag(i: Boolean) {
        when (type) {
            0 -> (target as MutableValue).setValue(i);
            11 -> if (i) (target as CreateStoryActivity).contentLazy.value.let { navigator ->
                navigator.startActivity(
                    Intent(
                        navigator.context,
                        HomeActivity::class.java
                    )
                )
            };
            else -> if (i) (target as () -> Any?)();
        }
    }
}
