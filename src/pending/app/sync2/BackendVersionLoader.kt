/*
 * Fetches the backend version and saves it to shared preferences, trying the legacy request only
 * when the first response is unsuccessful.
 */
package app.sync2

/**
 * Loads the backend version, falling back to the legacy endpoint when the first request fails.
 */
internal class BackendVersionLoader(
    private val owner: SyncLauncher,
) {
    suspend fun load() {
        val response =
            owner.onboardApiInterface.getBackendVersion()

        when {

            response.response.isSuccessful -> {
                owner.sharedPrefsStorage.setBackendVersionInfo(
                    response.bodyOrFail()
                )
            }

            else ->
                owner.onboardApiInterface.getBackendVersionWithLegacy().let {
                    when {

                        // With no else branch, a failed legacy response stores nothing, so any
                        // earlier saved version stays as it was.
                        it.response.isSuccessful -> {
                            owner.sharedPrefsStorage.setBackendVersionInfo(
                                it.bodyOrFail()
                            )
                        }
                    }
                }
        }
    }

}
