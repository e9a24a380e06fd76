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
import kotlinx.coroutines.flow.update

/**
 * Collects flow values and hands each one to [target]; [type] selects what is done with the value.
 */
class FlowCollectorAdapter(val target: Any?, val type: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            5 -> handleResult(value as Result)
            7 -> handleResult(value as Result)
            // Types 5 and 7 to 10 and 12 all go through handleResult, which branches on type
            // again.
            12 -> handleResult(value as Result)
        }
    }

    /**
     * Chooses the reaction to a result by type; any type not listed here marks the story view
     * model as having a result.
     */
    suspend fun handleResult(value: app.community.Result) {
        when (type) {
            5 -> {
                // A success with a null value and any result that is neither success nor error
                // message are ignored.
                if (value is SuccessResult) {
                    (value.value as AppResponse?)?.let {
                        (target as DeepLinkRouter).navigator.onAppClick(it)
                    }
                } else if (value is ErrorMessageResult) {
                    (target as DeepLinkRouter).errorHandler.report(ModuleNotSupportedException())
                }
            }
            // A null list leaves both the content and the loading flag untouched.
            7 -> (value.value as List<*>?)?.let {
                val model = target as ContentAppViewModel
                model.contentLiveData.setValue(it);
                model.isLoadingLiveData.setValue(false);
            }
            else -> (target as CreateStoryViewModel).hasResult.update { true };
        }
    }

};
