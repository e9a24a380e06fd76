/*
 * Wraps the launchpad API calls for reading link categories and for adding or removing favorites.
 * Both read methods call the same endpoint and map each response item to a LaunchpadCategory.
 * getLaunchpadCategories also replaces the names "favorites" and "personal" with translated labels
 * first. An unsuccessful HTTP response gives an empty list, while null comes only from a parse
 * that yields nothing. The favorite calls turn any thrown Exception into false, so callers only
 * see a boolean.
 */
package app.launchpad

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LaunchpadCategoriesResponse
import androidx.room.RoomDatabase
import app.community.TranslationsRepository
import app.content.parseResponse
import app.model.LaunchpadCategory

class LaunchpadRepository(
    private val apiInterface: CoyoApiInterface,
    memoryDatabase: RoomDatabase,
    private val translationsRepository: TranslationsRepository
) : ILaunchpadRepository {
    override suspend fun fetchLaunchpadCategories(): List<LaunchpadCategory>? {
        val categoriesResponse = apiInterface.getLaunchpadCategories("100")

        if (categoriesResponse.isSuccessful()) {
            return categoriesResponse.parseResponse<List<LaunchpadCategoriesResponse>>()
                ?.map { it.toLaunchpadCategory() }
        }
        // Failure gives an empty list rather than null, so callers that skip null still overwrite
        // their data with nothing.
        return emptyList()
    }

    override suspend fun getLaunchpadCategories(): List<LaunchpadCategory>? {
        val categoriesResponse = apiInterface.getLaunchpadCategories("100")

        if (categoriesResponse.isSuccessful) {
            return categoriesResponse.parseResponse<List<LaunchpadCategoriesResponse>>()
                ?.map {
                    // The response object's name is changed in place before conversion, and names
                    // other than these two pass through unchanged.
                    when (it.name) {
                        "favorites" -> it.name = translationsRepository.getFormatted(R.string.launchpad_favorites)
                        "personal" -> it.name = translationsRepository.getFormatted(R.string.launchpad_links)
                    }
                    it.toLaunchpadCategory()
                }
        }
        return emptyList()
    }

    override suspend fun putFavorite(key: String): Boolean {
        // Any Exception from the call, for example a network error, becomes false instead of
        // reaching the caller.
        return try {
            val response = apiInterface.putFavoriteLaunchpad(key)
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun deleteFavorite(key: String): Boolean {
        return try {
            val response = apiInterface.deleteFavoriteLaunchpad(key)
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }
}
