package maintenance

import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Whether the backend reported maintenance; starts out of maintenance. [api] asks the server for its maintenance
 * state (HomeViewModelHandler, after a maintenance error).
 */
class MaintenanceInteractor(@JvmField val api: CoyoApiInterface) {
    val inMaintenanceMode = MutableLiveData(false)
}
