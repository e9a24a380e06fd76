/*
 * Sends the chosen language for the current user and, on an HTTP success, sets the session, load
 * and refresh triggers; exceptions go to the error handler.
 */
package app.settings

import com.quaranix.messenger.android.feature.settings.LanguageViewModel
import com.quaranix.messenger.android.io.model.send.UserLanguageRequest

suspend fun LanguageViewModel.updateUserLanguage(lang: String) {
    try {
        val result =
            settingsRepository.coyoApi.updateUsersLanguage(settingsRepository.sharedPrefsStorage.userId(),
                UserLanguageRequest(lang));
        // Non-success responses set no triggers and report nothing.
        if (result.raw().isSuccessful) {
            invalidationTracker.sessionTrigger.value = true
            invalidationTracker.loadTrigger.value = true
            invalidationTracker.refreshTrigger.value = true
        }
    } catch (exception: Exception) {
        errorHandler.handle(exception)
    }
}
