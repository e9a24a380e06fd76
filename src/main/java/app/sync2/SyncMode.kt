package app.sync2

/** How ContactSyncCoordinator syncs a channel's messages: HESITANT starts from the newest page. */
enum class SyncMode {
    HESITANT
}
