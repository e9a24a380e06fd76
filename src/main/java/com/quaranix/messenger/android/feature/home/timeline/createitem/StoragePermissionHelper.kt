package com.quaranix.messenger.android.feature.home.timeline.createitem

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Tells whether the app may already read the user's images: READ_MEDIA_IMAGES from API 33,
 * READ_EXTERNAL_STORAGE before (the same split as PhotoChooserClient's request). Nothing is asked.
 */
class StoragePermissionHelper(private val context: Context) {
    fun hasStoragePermission(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            "android.permission.READ_MEDIA_IMAGES"
        } else {
            "android.permission.READ_EXTERNAL_STORAGE"
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
