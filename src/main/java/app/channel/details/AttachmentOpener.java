/*
 * Starts Android intents that share or view an attachment's file, and exposes the attachment's
 * download state as LiveData. Files leave the app only as FileProvider content URIs under the
 * authority "<package name>.fileprovider", which is built once in the constructor. viewFile tries
 * a VIEW intent first and falls back to shareFile when no activity can handle it. Any other
 * exception in viewFile goes to the ErrorHandler. loadFile observes the transfer manager and maps
 * each state through AttachmentStateResult, which receives the callback and the attachment.
 */
package app.channel.details;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.io.File;

import app.error.ErrorHandler;
import app.sync2.AttachmentUploadManager;
import app.sync2.MimeTypeResolver;
import app.di.FormatUtils;


import kotlin.jvm.internal.Intrinsics;

public final class AttachmentOpener {
    public final Context context;
    public final ErrorHandler errorHandler;
    public final AttachmentUploadManager fileTransferManager;
    public final MimeTypeResolver mimeTypeGuesser;
    /**
     * Derived from the application package name, so every build variant gets its own authority;
     * getUriForFile needs it to name a configured provider.
     */
    public final String fileProviderAuthority;

    public AttachmentOpener(Context activity, ErrorHandler errorHandler, AttachmentUploadManager fileTransferManager, MimeTypeResolver mimeTypeGuesser) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
        this.context = activity;
        this.errorHandler = errorHandler;
        this.fileTransferManager = fileTransferManager;
        this.mimeTypeGuesser = mimeTypeGuesser;
        this.fileProviderAuthority = FormatUtils.concatString(activity.getApplicationContext().getPackageName(), ".fileprovider");
    }

    public final LiveData loadFile(Attachment attachment, AttachmentLambda callback) {
        LiveData liveData;
        // The EMPTY placeholder has nothing to track, so it gets a fixed NOT_DOWNLOADED value
        // instead of a transfer-manager query.
        if (Intrinsics.areEqual(attachment, Attachment.EMPTY)) {
            liveData = new MutableLiveData(DownloadStatus.NOT_DOWNLOADED);
        } else {
            // Each state emitted for this attachment is mapped by an AttachmentStateResult that
            // holds the callback and the attachment.
            liveData = Transformations.map((LiveData) this.fileTransferManager.observeAttachmentState(attachment), new AttachmentStateResult(callback, attachment));
        }
        return liveData;
    }

    public final void shareFile(Uri uri, String type) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType(type);
        // The content URI travels as the stream extra, which is where SEND receivers read an
        // attached file.
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(268435457);
        Context context = this.context;
        // Wraps the SEND intent in a system chooser titled with the shared_share_with string, so
        // the user picks the target app every time.
        Intent createChooser = Intent.createChooser(intent, context.getString(R.string.shared_share_with));
        createChooser.addFlags(268435456);
        context.startActivity(createChooser);
    }

    public final void viewFile(File file, String type) {
        Context context = this.context;
        try {
            // getUriForFile throws when the file lies outside the provider's configured paths; the
            // outer catch hands that to the error handler.
            Uri uri = FileProvider.getUriForFile(context, this.fileProviderAuthority, file);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setType(type);
            // setType alone clears the intent's data, so setDataAndType sets the URI and the type
            // together afterwards.
            intent.setDataAndType(uri, type);
            intent.addFlags(1342177281);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can view this type, so the same URI and type are offered through the
                // share chooser instead.
                shareFile(uri, type);
            }
        } catch (Exception e) {
            this.errorHandler.handle(e);
        }
    }
}
