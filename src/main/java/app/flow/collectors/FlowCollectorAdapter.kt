/*
 * Routes each value from a flow to one screen object, and the integer type fixed at construction
 * decides both how the value is cast and what is done with it. emit sends types 5, 7 and 12 to
 * handleResult, which switches on the type again; type 6 goes to showShareNetworks, which
 * publishes a network list and then launches a coroutine to fetch the preview. The target is cast
 * each time it is used, so a target that does not match its type throws ClassCastException when a
 * value is emitted.
 */
package app.flow.collectors

import app.actions2.DeepLinkRouter
import app.community.ErrorMessageResult
import app.community.Result
import app.community.SuccessResult
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import kotlinx.coroutines.flow.FlowCollector
import advocacy.ui.AdvocacyPreviewUiModel
import advocacy.ui.NetworkConnectionUiModel
import androidx.lifecycle.viewModelScope
import app.model.TimelineItemWithAttachment
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.persistence.data.AdvocacyNetworkConfig
import com.quaranix.messenger.android.io.persistence.data.AdvocacySession
import com.quaranix.messenger.android.io.persistence.data.VideoData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * Collects flow values and hands each one to [target]; [type] selects what is done with the value.
 */
class FlowCollectorAdapter(val target: Any?, val type: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any type not listed here drops the value without doing anything.
        when (type) {
            5 -> handleResult(value as Result)
            6 -> showShareNetworks(value as TimelineItemWithAttachment?)
            7 -> handleResult(value as Result)
            // Type 12 reaches the else branch of handleResult, which sets the flag whatever the
            // result holds.
            12 -> handleResult(value as Result)
        }
    }

    /**
     * Only types 5 and 7 have their own branches; every other type, including 12, updates
     * CreateStoryViewModel.
     */
    suspend fun handleResult(value: app.community.Result) {
        when (type) {
            5 -> {
                // A SuccessResult whose value is null does nothing, and Result kinds other than
                // these two are ignored.
                if (value is SuccessResult) {
                    (value.value as AppResponse?)?.let {
                        (target as DeepLinkRouter).navigator.onAppClick(it)
                    }
                } else if (value is ErrorMessageResult) {
                    (target as DeepLinkRouter).errorHandler.report(ModuleNotSupportedException())
                }
            }
            // A null list leaves both live data values unchanged, so loading stays on.
            // LiveData.setValue must run on the main thread, so this flow has to be collected
            // there.
            7 -> (value.value as List<*>?)?.let {
                val model = target as ContentAppViewModel
                model.contentLiveData.setValue(it);
                model.isLoadingLiveData.setValue(false);
            }
            else -> (target as CreateStoryViewModel).hasResult.update { true };
        }
    }


    /**
     * Kind 6 (the share screen's post, collectBackendState): the post's supported networks, each with the stored advocacy
     * session's connection and the stored network config, become the screen's network list; the advocacy preview of the
     * post's remote reference, with its video, the screen's preview. As src/pending's FlowCollectorAdapterUnusedCases.
     */
    private fun showShareNetworks(value: TimelineItemWithAttachment?) {
        val viewModel = target as ShareToExternalNetworkViewModel
        val items = value?.timelineItem
        val storage = viewModel.sharedPrefsStorage
        // Networks outside SUPPORTED_NETWORKS are dropped. A null post, item or advocacy block
        // produces an empty list through orEmpty, which clears the screen's list.
        val mappedNetworks = items?.data?.advocacy?.socialNetworks?.filter { it.type in ShareToExternalNetworkViewModel.SUPPORTED_NETWORKS }?.map { n ->
            // Both values are stored as JSON strings in the shared preferences
            val session = storage.rxPreferences.getString("advocacy_session", "").get().takeIf { it.isNotEmpty() }
                ?.let { storage.moshi.adapter(AdvocacySession::class.java).fromJson(it) }
            // The session is read and parsed again for each network. An empty preference counts as
            // absent, and a network missing from the session is treated as not connected.
            val isConnected = session?.networkConditions?.firstOrNull { it.socialNetworkType == n.type }?.connected ?: false
            val config = storage.rxPreferences.getString("advocacy_config", "").get().takeIf { it.isNotEmpty() }
                ?.let { storage.moshi.adapter(AdvocacyNetworkConfig::class.java).fromJson(it) }
            val networkConfig = config?.networkConfig?.firstOrNull { it.socialNetworkType == n.type }
            val connectable = when (n.type) {
                SocialNetworkType.GENERIC, SocialNetworkType.INSTAGRAM -> false
                else -> true
            }
            // Instagram always gets 1. Any other network gets its configured maxImageShareCount,
            // for example 4, or 0 when it has no config.
            val imgcount = if (n.type == SocialNetworkType.INSTAGRAM) 1 else networkConfig?.maxImageShareCount ?: 0
            NetworkConnectionUiModel(n.type, isConnected, connectable, networkConfig?.commentMaxLength ?: 0, "${items.remoteReference}", imgcount)
        }.orEmpty()
        (viewModel.imageUrlsState as MutableStateFlow<Any?>).value = mappedNetworks
        // When the post is null, the template produces the text "null", and the fetch below is
        // still launched with it.
        val s = "${items?.remoteReference}"
        val video = items?.data?.advocacy?.video
        // The network list has already been published; the preview follows later and is cancelled
        // along with the view model's scope.
        viewModel.viewModelScope.launch { updateVideoState(viewModel, s, video) }
    }

    /** The fetched preview of [shareId] replaces the screen's preview, with the video data filled in. */
    private suspend fun updateVideoState(m: ShareToExternalNetworkViewModel, shareId: String, videoData: VideoData?) {
        // A null preview returns early and leaves the current preview as it was.
        val preview = m.advocacyRepository.fetchAdvocacyPreview(shareId) ?: return
        (m.selectedImagesState as MutableStateFlow<AdvocacyPreviewUiModel>).value =
            AdvocacyPreviewUiModel.`copy$default`(preview, null, videoData?.url, videoData?.thumbnail?.url, 31)
    }
};
