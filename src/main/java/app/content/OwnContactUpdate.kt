package app.content

import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.network.exceptions.UserDeletedException

/**
 * ContactSource's sync action on the own contact (users/me): the branch of the merged
 * timeline2.ActionLambda (26) that ContactSource constructs, written as a class of its own. A
 * different user id wipes the previous account's data first; then the user's id, slug,
 * permissions, password and terms flags and its contact row are stored.
 */
class OwnContactUpdate(private val target: ContactSource) : (ContactResponse) -> Unit {
    override fun invoke(contactResponse: ContactResponse) {
        val preferences = target.storage
        // A different user id means another account signed in. All local data, settings, cache
        // and queued tasks are wiped before the new user's data is stored; the session that
        // has just signed in (tokens, logged-in flag) stays.
        if (preferences.getUserId() != contactResponse.id) {
            target.contactRepository.database.clearAllTables()
            preferences.clearPermissions()
            preferences.clearChannelSyncMarkers()
            preferences.clearContactSyncMarkers()
            target.syncMarkerDao.deleteAll()
            target.fileTransferManager.workManager.cancelAllWork()
        }
        // Stores the current domain as previous_domain on every contact update, whether or
        // not the user changed.
        preferences.rxPreferences.getString("previous_domain", "").set(preferences.getDomain())
        preferences.setUserId(contactResponse.id)
        val slug = contactResponse.slug
        if (slug == null) {
            preferences.rxPreferences.getString("slug", "").delete()
        } else {
            preferences.rxPreferences.getString("slug", "").set(slug)
        }
        preferences.rxPreferences.getStringSet("global_permissions").set(contactResponse.globalPermissions.toSet())
        preferences.rxPreferences.getBoolean("enforce_password_change", false)
            .set(contactResponse.temporaryPassword == true)
        // Preferences are already written when a deleted or inactive user throws, but the
        // contact row and the terms flag are not.
        if (contactResponse.status == "DELETED" || contactResponse.status == "INACTIVE") {
            throw UserDeletedException()
        }
        target.contactRepository.contactDao.insertAll(listOf(contactResponse.toContact()))
        // Any termsAcceptance other than "ACCEPTED", null included, marks terms as required.
        preferences.setHasToAgreeTerms(contactResponse.termsAcceptance != "ACCEPTED")
    }
}
