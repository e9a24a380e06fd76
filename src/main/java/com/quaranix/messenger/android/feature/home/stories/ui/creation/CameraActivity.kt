package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import java.io.File

/**
 * A plain stand-in for the story camera (a device; no file of the first commit holds this screen, whose CameraX
 * binding waits in stories/creation's CameraBinder and CameraClickHandler): the creation screen's camera button
 * (CreateStoryAction kind 3) starts it for a result (request code 2), and with no camera here it ends at once with
 * a "picture": a small solid-colour JPEG written to the app's cache, its file URI handed back as the result's data
 * (RESULT_OK).
 */
class CameraActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val picture = File(cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0, 96, 160)) }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        finish()
    }
}
