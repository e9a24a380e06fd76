package app.sync2

/**
 * Loads the server settings and stores their password pattern when a domain is configured.
 */
internal class PasswordPatternSync(
    private val owner: SyncLauncher,
) {
    suspend fun sync() {
        val ownerDomain = owner.sharedPrefsStorage.getDomain()
        // An empty domain skips the request entirely.
        if (ownerDomain.isNotEmpty()) {
            val settingsResponse = loadPasswordPatternSettings(owner)

            // A failed request leaves the stored pattern untouched
            if (settingsResponse.response.isSuccessful) {
                // A successful response without a body or pattern clears the stored pattern to an
                // empty string instead of keeping the old one.
                val patternToSet = settingsResponse.body?.passwordPattern ?: ""
                owner.sharedPrefsStorage.passwordPattern = patternToSet
            }
        }
    }

}
