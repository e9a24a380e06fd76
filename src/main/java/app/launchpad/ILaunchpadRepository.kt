package app.launchpad

import app.model.LaunchpadCategory

/**
 * The launchpad's categories and favourites, as [LaunchpadRepository] serves them to the launchpad
 * screen.
 */
interface ILaunchpadRepository {
    suspend fun fetchLaunchpadCategories(): List<LaunchpadCategory>?

    suspend fun getLaunchpadCategories(): List<LaunchpadCategory>?

    suspend fun putFavorite(key: String): Boolean

    suspend fun deleteFavorite(key: String): Boolean
}
