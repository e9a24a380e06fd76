/*
 * Lists six upload states: WAITING, QUEUED, COPIED, UPLOADING, UPLOADED and ERROR.
 */
package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

@Keep
enum class UploadState {
    WAITING, QUEUED, COPIED, UPLOADING, UPLOADED, ERROR
}
