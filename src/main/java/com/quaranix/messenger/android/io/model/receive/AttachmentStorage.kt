package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/**
 * Where an attachment's file is kept; a stored value the app does not know reads as UNKNOWN.
 */
@Keep
enum class AttachmentStorage {
    LOCAL_BLOB_STORAGE,
    LOCAL_FILE_LIBRARY,
    UNKNOWN
}
