package com.quaranix.messenger.android.io.network

import java.io.IOException

/**
 * Thrown from an upload body's writeTo once the upload was cancelled, which ends the request.
 */
class UploadCancelledException : IOException("Upload cancelled")
