// Replaces Dhaval2404's ImagePicker (com.github.dhaval2404:imagepicker, served only by JitPack): the builder the
// attachment buttons use to take a photo or pick an image, `ImagePicker.with(activity or fragment)`. Here it
// hands the work to the platform: the gallery is an ACTION_GET_CONTENT image chooser, the camera is
// MediaStore.ACTION_IMAGE_CAPTURE, each started for result with the given request code on the fragment (when
// built from one) or the activity. crop() is only recorded: the image comes back as the gallery or camera app
// returns it.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class ImagePicker {

    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)
    }

    class Builder(private val activity: Activity) {
        private var fragment: Fragment? = null
        private var camera = true
        private var gallery = true
        private var crop = false

        constructor(fragment: Fragment) : this(fragment.requireActivity()) {
            this.fragment = fragment
        }

        fun cameraOnly(): Builder {
            camera = true
            gallery = false
            return this
        }

        fun galleryOnly(): Builder {
            camera = false
            gallery = true
            return this
        }

        fun crop(): Builder {
            crop = true
            return this
        }

        /** With both sources allowed the gallery chooser offers the camera among its choices. */
        fun start(reqCode: Int) {
            val gallery = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpg", "image/jpeg"))
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val intent = when {
                !this.gallery -> camera
                !this.camera -> gallery
                else -> Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
            }
            val fragment = fragment
            if (fragment != null) fragment.startActivityForResult(intent, reqCode)
            else activity.startActivityForResult(intent, reqCode)
        }
    }
}
