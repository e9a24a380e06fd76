// The kinds of app.flow.collectors.FlowCollectorAdapter no file constructs (7, 8, 9, 11, 13 and the default),
// split from it and kept here, out of the build, with their result and flag branches.
package app.flow.collectors

import android.content.Intent
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity
import holder.HeldState
import holder.StateHolder
import app.community.Result

class FlowCollectorAdapterUnusedCases(val target: Any?, val type: Int) {

    suspend fun emit(value: Any?) {
        when (type) {
            7 -> handleResult(value as Result<*>)
            8 -> handleResult(value as Result<*>)
            9 -> handleResult(value as Result<*>)
            11 -> handleFlag(value as Boolean)
            13 -> handleFlag(value as Boolean)
            else -> (target as StateHolder).current.set(value as HeldState)
        }
    }

    suspend fun handleResult(value: app.community.Result<*>) {
        when (type) {
            // A null list leaves both the content and the loading flag untouched.
            7 -> (value.value as List<*>?)?.let {
                val model = target as ContentAppViewModel
                model.contentLiveData.setValue(it);
                model.isLoadingLiveData.setValue(false);
            }
            8 -> (value.value as List<*>?)?.let {
                val model = (target as WikiArticleViewModel)
                model.commentsRefreshTrigger.setValue(it)
                model.isLoadingLiveData.setValue(false);
            }
            9 -> (target as GlobalSearchViewModel)._uiState.setValue(value)
        }
    }

    fun handleFlag(i: Boolean) {
        when (type) {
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
