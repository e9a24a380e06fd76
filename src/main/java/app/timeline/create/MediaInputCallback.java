/*
 * Turns media chosen outside the text field into attachments on the create-item view model.
 * Results from an activity-result picker and content committed by the soft keyboard both end in
 * addAttachmentFromAndroidUri with true. It holds only the activity, so the view model is looked
 * up on each callback.
 */
package app.timeline.create;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;

import androidx.core.view.inputmethod.InputConnectionCompat;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.logging.Logger;

import app.home.badges.NewsViewModel2;

public final class MediaInputCallback implements InputConnectionCompat.OnCommitContentListener, ActivityResultCallback {
    public final CreateTimelineItemActivity activity;

    public MediaInputCallback(CreateTimelineItemActivity createTimelineItemActivity) {
        this.activity = createTimelineItemActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        KProperty[] kPropertyArr = CreateTimelineItemActivity.bindingProperties;
        CreateTimelineItemActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null result arrives when no media was picked, and it is only logged.
        if (uri != null) {
            activity.getViewModel().addAttachmentFromAndroidUri(true, uri);
        } else {
            Logger.INSTANCE.debug("No media selected");
        }
    }

    @Override // inputconnection.CommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        boolean committed;
        KProperty[] kPropertyArr = CreateTimelineItemActivity.bindingProperties;
        CreateTimelineItemActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(contentInfo, "inputContentInfo");
        try {
            // Read access to the keyboard's content URI is requested before the URI is passed on.
            // Any failure here or while adding the attachment is logged and returned as false,
            // which tells the input method the content was not accepted.
            contentInfo.requestPermission();
            NewsViewModel2 viewModel = activity.getViewModel();
            Uri contentUri = contentInfo.getContentUri();
            Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
            viewModel.addAttachmentFromAndroidUri(true, contentUri);
            committed = true;
        } catch (Throwable throwable) {
            Logger.INSTANCE.error(throwable);
            committed = false;
        }
        return committed;
    }
}
