package extensions

import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.ImagePicker

/**
 * Opens the camera for a photo; the result comes back to this fragment's onActivityResult under
 * [requestCode].
 */
fun Fragment.startCameraPicker(requestCode: Int) = ImagePicker.with(this).cameraOnly().crop().start(requestCode)

/**
 * Opens the gallery for an image; the result comes back to this fragment's onActivityResult under
 * [requestCode].
 */
fun Fragment.startGalleryPicker(requestCode: Int) = ImagePicker.with(this).galleryOnly().crop().start(requestCode)
