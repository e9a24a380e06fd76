/*
 * Counts rows through newColleagueDao with Room's CoroutinesRoom.execute, outside a transaction,
 * and returns the count query's result.
 */
package app.home.badges

import com.quaranix.messenger.android.feature.home.HomeViewModel
import app.persistence.dao.CountQuery
import androidx.room.CoroutinesRoom

class HomeViewModelAwaiter(val viewModel: HomeViewModel) {

    suspend fun run() = with(viewModel) {
        CoroutinesRoom.execute(newColleagueDao.database, false, CountQuery(newColleagueDao, 0))
    }
}
