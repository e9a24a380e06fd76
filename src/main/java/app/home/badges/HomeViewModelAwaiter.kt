package app.home.badges

import com.quaranix.messenger.android.feature.home.HomeViewModel
import app.persistence.dao.CountQuery
import androidx.room.CoroutinesRoom as CoroutineUtils

class HomeViewModelAwaiter(val viewModel: HomeViewModel) {

    suspend fun run() = with(viewModel) {
        // Returns the result of a CountQuery on pendingChangeDao, run against that DAO's database.
        CoroutineUtils.execute(newColleagueDao.database, false, CountQuery(newColleagueDao, 0))
    }
}
