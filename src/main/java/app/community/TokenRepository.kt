package app.community

import app.database.converter.SessionPreferences

/**
 * The signed-in user's access token, as the Authorization header of requests that pass it
 * themselves (the time tracking upload).
 */
class TokenRepository(private val sessionPreferences: SessionPreferences) {
    fun getCurrentToken(): String = "Bearer ${sessionPreferences.getAccessToken()}"
}
