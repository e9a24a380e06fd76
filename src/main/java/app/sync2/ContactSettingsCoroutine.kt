/*
 * Copies the signed-in user's profile into session preferences, but only when the like permission
 * is stored. The request goes through UpdatePermissionsCoroutine, retried up to three times. Any
 * failure, including the enforced-password signal, goes to the error handler. Cancellation is
 * rethrown, so cancelling the coroutine still works.
 */
package app.sync2

import app.util.retryIO
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.network.exceptions.HasToChangePasswordException
import kotlinx.coroutines.CancellationException

class ContactSettingsCoroutine(private val scope: SyncScope) {
    suspend operator fun invoke() {
        val hasLikePermission = scope.sharedPrefsStorage.hasLikePermission()
        if (!hasLikePermission) return
        try {
            val response = retryIO(3) { UpdatePermissionsCoroutine(scope)() }
            // A failed status returns with no preference changed.
            if (!response.raw().isSuccessful) {
                return
            }
            val body = response.body() as ContactResponse? ?: return
            with(scope.sharedPrefsStorage) {
                setUserId(body.id)
                // Any value other than "ACCEPTED", null included, means the terms must be agreed
                // again.
                setHasToAgreeTerms(body.termsAcceptance != "ACCEPTED")
                with(rxPreferences) {
                    getString("key_content_language", "").set(body.language)
                    setTenant(body.tenant ?: "")
                    getStringSet("global_permissions").set(body.globalPermissions.toSet())
                    // A null flag counts as false.
                    getBoolean("enforce_password_change", false).set(body.temporaryPassword == true)
                    val slug = body.slug
                    // A null slug removes the stored key instead of storing an empty string.
                    if (slug == null) {
                        getString("slug", "").delete()
                    } else {
                        getString("slug", "").set(slug)
                    }
                }
                // Thrown inside the try, so it reaches errorHandler.handle instead of the caller.
                if (isPasswordChangeEnforced() && !isSsoLogin()) {
                    throw HasToChangePasswordException()
                }
            }

        } catch (c: CancellationException) {
            throw c
        } catch (t: Throwable) {
            scope.errorHandler.handle(t)
        }
    }
}
