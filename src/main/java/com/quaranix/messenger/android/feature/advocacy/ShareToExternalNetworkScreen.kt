package com.quaranix.messenger.android.feature.advocacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import advocacy.ui.ShareAction
import app.ui.compose.ComposeUiUtils
import com.quaranix.messenger.android.io.model.PostType
import coil.ImageLoader as CoilImageLoader
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog

/**
 * The share screen of [ShareToExternalNetworkActivity]: [ComposeUiUtils.ShareToNetworkScreen] with the
 * activity's player and image loader. Back is the activity's back (ShareAction kind 0); forward, once shared,
 * closes it (ShareAction kind 1: the cached share images deleted, the keyboard hidden). Both share callbacks
 * record the share (sharePost) and, for an image post, hand the selected images to
 * [ShareToExternalNetworkViewModel.uploadImages]; its result in resultState is what the activity's
 * collectors share through [shareTarget] (Facebook) or the Instagram intent.
 */
@Composable
fun ShareToExternalNetworkScreen(
    viewModel: ShareToExternalNetworkViewModel,
    shareTarget: ShareDialog,
    analyticsTracker: CoilImageLoader,
    navigator: CallbackManager,
    context: ShareToExternalNetworkActivity
) {
    ComposeUiUtils.ShareToNetworkScreen(
        Modifier,
        viewModel,
        context.networkHelper,
        analyticsTracker,
        ShareAction(context, 0),
        ShareAction(context, 1),
        // Facebook (and any network but Instagram) hands over the action to run: sharePost, or
        // the video download for a video post.
        { action: Any? ->
            (action as (Any?) -> Any?).invoke(Unit)
            uploadSelectedImages(viewModel)
        },
        // Instagram is called with Unit.
        { _: Any? ->
            viewModel.sharePost()
            uploadSelectedImages(viewModel)
        },
        currentComposer,
        0,
        0
    )
}

/** Hands the selected images of an image post to the view model for the chosen network. */
private fun uploadSelectedImages(viewModel: ShareToExternalNetworkViewModel) {
    val preview = viewModel.selectedImagesState.value
    if (preview.type == PostType.IMAGE) {
        viewModel.uploadImages(
            preview.imageUrls.filter { it.isSelected }.map { it.imageUrl },
            viewModel.networkState.value.networkType
        )
    }
}
