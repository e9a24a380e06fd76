package app.communities.ui

import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import kotlinx.coroutines.launch

// mode 0 forwards the community to the view model, any other mode loads its data into a new live data
class CommunityObserverLambda(
    @JvmField
    val model: CommunityDetailsViewModel,
    @JvmField
    val mode: Int
) : (Community?) -> Any {
    override operator fun invoke(community: Community?): Any {
        return when (mode) {
            0 -> {
                model.communitySource.value = community
                Unit
            }
            else -> {
                val result = MutableLiveData<Community>()
                // Null or restricted communities get an empty live data that never receives a
                // value.
                if (community != null && !community.isRestricted()) {
                    // Fills result asynchronously, so callers see the value only after the fetch
                    // completes.
                    model.launch(block = LoadCommunityDataBlock(result, model))
                }
                result
            }
        }
    }
}
