package app.flow.collectors

import androidx.lifecycle.viewModelScope
import app.actions2.DeepLinkRouter
import app.community.ErrorMessageResult
import app.community.Result
import app.community.SuccessResult
import app.model.TimelineItemWithAttachment
import advocacy.ui.NetworkConnectionUiModel
import advocacy.ui.UpdateVideoState
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import com.quaranix.messenger.android.io.persistence.data.AdvocacyNetworkConfig
import com.quaranix.messenger.android.io.persistence.data.AdvocacySession
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import preferences.StringConverter
import state.MutableValue
import store.PreferenceValue

/**
 * Collects flow values and hands each one to [target]; [type] selects what is done with the value.
 */
class FlowCollectorAdapter(val target: Any?, val type: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> handleFlag(value as Boolean)
            5 -> handleResult(value as Result<*>)
            6 -> {
                val items = (value as TimelineItemWithAttachment?)?.timelineItem
                val networks = items?.data?.advocacy?.socialNetworks
                val mappedNetworks = networks?.filter { it.type in ShareToExternalNetworkViewModel.SUPPORTED_NETWORKS }?.map { n ->
                    val storage = (target as ShareToExternalNetworkViewModel).sharedPrefsStorage
                    // Both values are stored as JSON strings in the shared preferences
                    val session = storage.moshi.adapter(AdvocacySession::class.java).fromJson(
                        PreferenceValue(storage.preferenceStore.sharedPreferences, "advocacy_session", "", StringConverter, storage.preferenceStore.scope).get() as String
                    )
                    // A network with no matching session entry, or no stored session at all,
                    // counts as not connected.
                    val isConnected = session?.networkConditions?.firstOrNull { it.socialNetworkType == n.type }?.connected ?: false
                    val configStorage = target.sharedPrefsStorage
                    val config = configStorage.moshi.adapter(AdvocacyNetworkConfig::class.java).fromJson(
                        PreferenceValue(configStorage.preferenceStore.sharedPreferences, "advocacy_config", "", StringConverter, configStorage.preferenceStore.scope).get() as String
                    )
                    val networkConfig = config?.networkConfig?.firstOrNull { it.socialNetworkType == n.type }
                    val connectable = when (n.type) {
                        SocialNetworkType.GENERIC, SocialNetworkType.INSTAGRAM -> false
                        else -> true
                    }
                    val type = n.type
                    // Without a stored config for this network the comment limit falls back to 0.
                    val max = networkConfig?.commentMaxLength ?: 0
                    val timelineItemId = "${items.remoteReference}";
                    // Instagram always allows exactly one image; other networks use their
                    // configured count, or 0 without a config.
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
                // Reached only after the mapping, so with no item or no networks an empty list is
                // still published.
                val viewModel = target as ShareToExternalNetworkViewModel
                viewModel._imageUrlsState.update { mappedNetworks }
                // With a null item this string becomes "null", not an empty string.
                val s = "${items?.remoteReference}";
                val video = items?.data?.advocacy?.video
                ((target as? ShareToExternalNetworkViewModel)?.viewModelScope)?.launch {
                    UpdateVideoState(viewModel, s, video)
                }
            }
            // Types 5 and 7 to 10 and 12 all go through handleResult, which branches on type
            // again.
            10 -> handleResult(value as Result<*>)
            12 -> handleResult(value as Result<*>)
        }
    }

    /**
     * Chooses the reaction to a result by type; any type not listed here marks the story view
     * model as having a result.
     */
    suspend fun handleResult(value: app.community.Result<*>) {
        when (type) {
            5 -> {
                // A success with a null value and any result that is neither success nor error
                // message are ignored.
                if (value is SuccessResult) {
                    (value.value as AppResponse?)?.let {
                        (target as DeepLinkRouter).navigator.open(it)
                    }
                } else if (value is ErrorMessageResult) {
                    (target as DeepLinkRouter).errorHandler.report(ModuleNotSupportedException())
                }
            }
            10 -> if (value is SuccessResult) {
                (value.value as List<AppResponse>?)?.let {
                    val model = target as FeedsViewModel
                    // Only active apps are kept, at most 30, before the extra entries are added.
                    val list = it.filter { app ->
                        app.active;
                    }.take(30).toMutableList();
                    // The "all_apps" entry is added whenever the incoming list is non-empty, even
                    // if no app in it is active.
                    if (it.isNotEmpty()) {
                        list.add(0, AppResponse(name = "all_apps", senderId = model.senderId));
                    };
                    // Ordinals 1 and 3 append an info entry at the end; others add nothing.
                    when (model.feedType.ordinal) {
                        1 -> list.add(AppResponse(name = "page_info", senderId = model.senderId));
                        3 -> list.add(AppResponse(name = "community_info", senderId = model.senderId));
                        else -> {}
                    };
                    // The added entries count, so one active app plus "all_apps" already gives
                    // two.
                    model.hasMultipleApps.setValue(list.size >= 2);
                    model.apps.setValue(list);
                }
            }
            else -> (target as CreateStoryViewModel).hasResult.update { true };
        }
    }

    /**
     * Only type 0 passes false through; the other types act only on true.
     */
    fun handleFlag(i: Boolean) {
        when (type) {
            0 -> (target as MutableValue).setValue(i);
        }
    }

};
