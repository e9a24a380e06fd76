/*
 * Flags the coordinator as syncing, then chooses REST channel sync or ZIP contact download from a
 * stored flag.
 */
package app.sync2

import app.logging.Logger as Logger3

class ContactSyncTask(
    private val syncer: ContactSyncCoordinator
) {

    suspend fun run() {
        syncer.syncing.value = true
        // A missing flag reads as false, which selects the ZIP path.
        if (syncer.sharedPrefsStorage.rxPreferences.getBoolean("key_contact_sync_by_zip_done", false).get()) {
            Logger3.info("Using REST API to sync contacts")
            syncer.syncChannels()
        } else {
            Logger3.info("Using ZIP download to sync contacts")
            syncer.syncContacts()
        }
    }
}
