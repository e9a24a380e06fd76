package app.sync2;

import androidx.work.WorkInfo;

import app.model.FileUpload;

import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;

import kotlin.jvm.functions.Function1;

/**
 * The mappings that AttachmentUploadManager applies: a file transfer's WorkInfo to the attachment
 * state (succeeded: downloaded, failed or cancelled: error, running, else pending), and an upload
 * record to its upload id; SubscriptionManager's socket topics end a failed stream on the Failed event.
 */
public final class OnClickTranslateListener {
    public static final Function1<WorkInfo, UploadState2> workInfoMapper = workInfo -> {
        switch (workInfo.getState()) {
            case SUCCEEDED:
                return LoadingState.instance;
            case FAILED:
            case CANCELLED:
                return ErrorState.first;
            case RUNNING:
                return RunningState.instance;
            default:
                return PendingState.instance;
        }
    };

    public static final Function1<FileUpload, String> uploadIdMapper = upload -> upload.id;

    public static final Function1<Throwable, Object> errorFallback = error -> WebSocketResponse.Failed.INSTANCE;
}
