/*
 * Collects flow values and, when built with kind 7, shares each emitted NetworkMediaData from a
 * ShareToExternalNetworkActivity. Facebook images go through the ShareDialog held as payload, and
 * an Instagram image goes through an intent started on the activity. The kind picks the branch,
 * and target and payload are cast to the types that branch needs, so a mismatched pair throws
 * ClassCastException on the first emit. Other network types and other kinds do nothing.
 */
package app.collect

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.model.receive.AppResponse
import app.community.ErrorMessageResult
import app.community.SuccessResult
import app.community.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import advocacy.ui.NetworkMediaData
import app.ui.compose.ViewAttachUtils
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog

class ViewCollector(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : FlowCollector<Any?> {
    /**
     * Runs on the collecting coroutine for each value, so the Facebook branch decodes every image
     * file before emit returns.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                val activity = target as ShareToExternalNetworkActivity
                val model = payload as ShareDialog
                val media = value as NetworkMediaData
                when (media.networkType) {
                    SocialNetworkType.FACEBOOK -> {
                        val builder = SharePhotoContent.Builder()
                        val iterator = media.imageUris.iterator()
                        while (iterator.hasNext()) {
                            // Each Uri's path is read as a local file; decodeFile returns null
                            // when the file can't be decoded, and that null goes to setBitmap.
                            val bitmap = BitmapFactory.decodeFile((iterator.next() as Uri).path)
                            val photo = SharePhoto.Builder()
                            photo.setBitmap(bitmap)
                            // addPhoto copies the photo settings into a fresh builder before the photo is created
                            builder.addPhoto(photo.build())
                        }
                        val content = builder.build()
                        // canShow asks the dialog's mode handlers in turn; if none accepts the content, a
                        // toast is shown and show is never called.
                        if (!model.canShow(content)) {
                                // The message text comes from the activity view model's current
                                // post state; a duration of 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(activity, activity.viewModel.postState.value.facebookNotInstalled, 0).show()
                                return
                        }
                        model.show(builder.build())
                    }

                    SocialNetworkType.INSTAGRAM -> {
                        // Only the first image is shared; with no images nothing happens and no
                        // toast appears.
                        if (media.imageUris.isNotEmpty()) {
                            try {
                                val path = (media.imageUris.first() as Uri).path
                                // A null path is passed on as an empty string instead of skipping
                                // the share.
                                val intent = ViewAttachUtils.createShareIntent(activity, path ?: "")
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                Toast.makeText(activity, activity.viewModel.postState.value.instagramNotInstalled, 0).show()
                            }
                        }
                    }

                    else -> Unit
                }
            }

        }
    }
}
