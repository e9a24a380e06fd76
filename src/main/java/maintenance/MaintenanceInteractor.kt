package maintenance

import androidx.lifecycle.MutableLiveData

/** Whether the backend reported maintenance; starts out of maintenance. */
class MaintenanceInteractor {
    val inMaintenanceMode = MutableLiveData(false)
}
