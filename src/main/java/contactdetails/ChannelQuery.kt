package contactdetails

import app.content.ImageType
import app.model.FileUpload
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File
import java.util.UUID

/**
 * A step of the profile save (ContactDetailsCallback2): after the text update, kind 0 uploads the picked avatar and
 * kind 1 the picked cover (the file at [path]) when [changed]; otherwise the step passes on at once. No picked file
 * (an image removed) sends nothing. Written from its caller; no file of the first commit holds it.
 */
internal class ChannelQuery(
  val model: ContactDetailsViewModel,
  val changed: Boolean,
  val path: String?,
  val kind: Int,
) : Function<Any, SingleSource<Any>> {

  override fun apply(previous: Any): SingleSource<Any> {
    if (!changed || path == null) return Single.just(previous)
    val upload = FileUpload(id = UUID.randomUUID().toString(), localUri = path, filename = File(path).name,
        created = System.currentTimeMillis())
    val imageType = if (kind == 0) ImageType.AVATAR else ImageType.COVER
    return model.updateUserInteractor.fileUploadRepository.uploadFile(imageType, upload, model.sharedPrefsStorage.getUserId())
  }
}
