/*
 * Supplies a token string for feed requests, taken either from stored session preferences or from
 * a JWT request to the API, depending on the stored API context.
 */
package app.feed

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import app.community.FeedRepositoryListener
import app.database.converter.SessionPreferences

 class FeedLoader(
    private val coyoApi: CoyoApiInterface,
    private val sharedPrefs: SessionPreferences
): FeedRepositoryListener {
    suspend fun getJwtToken(): String {
        var response = ""
        val accessToken = sharedPrefs.getApiContext()
        if (accessToken == "api") {
            response = sharedPrefs.getAccessToken()
        } else {
            val jwtResponse = coyoApi.getJWTToken()
            if (jwtResponse.isSuccessful) {
               // A failed request, an empty body or a missing token leaves the result as an empty
               // string.
               response = jwtResponse.body()?.token ?: ""
            }
        }
        return response
    }


}
