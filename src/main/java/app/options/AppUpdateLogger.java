package app.options;

import app.database.converter.ChannelMessage;
import app.sync2.LoadingState;
import app.sync2.RunningState;
import app.sync2.UploadState2;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.text.StringsKt;

/**
 * The checks on a message and its attachment's transfer state that pick a message's long-press
 * options (ChatScreenContent kind 0). Written from that caller: no file of the first commit holds
 * them.
 */
public final class AppUpdateLogger {

    private AppUpdateLogger() {
    }

    /** A message without an attachment (and without text to copy) can only be deleted. */
    public static boolean canDeleteMessage(ChannelMessage message) {
        return message.attachment.equals(Attachment.EMPTY);
    }

    /** An upload is running: it can only be cancelled. */
    public static boolean isStatusBlocked(UploadState2 status) {
        return status instanceof RunningState;
    }

    /** The attachment's file is on the device (downloaded, or the sender's own file), so it can be shared. */
    public static boolean canDeleteAttachment(UploadState2 status, Attachment attachment) {
        return status instanceof LoadingState || (attachment.localUri != null && !StringsKt.isBlank(attachment.localUri));
    }
}
