/*
 * Observes download-status updates and has the owning activity show the "file not downloaded yet"
 * error when the status is NOT_DOWNLOADED. Any other status is ignored. Both kinds take the same
 * steps and differ only in the parameter name used in the null check.
 */
package app.channel;

import androidx.lifecycle.Observer;
import app.channel.details.DownloadStatus;
import com.quaranix.hhla.engage.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentResultCallback implements Observer {
    public final int kind;
    public final ChannelBaseActivity owner;

    public AttachmentResultCallback(ChannelBaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value fails the non-null check before the comparison, and a value that is not a
        // DownloadStatus fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                DownloadStatus shareResult = (DownloadStatus) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(shareResult, "shareResult");

                if (shareResult == DownloadStatus.NOT_DOWNLOADED) {
                    owner.showErrorMessage(R.string.file_not_downloaded_yet);
                    return;
                }
                return;
            default:
                DownloadStatus result = (DownloadStatus) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");

                if (result == DownloadStatus.NOT_DOWNLOADED) {
                    owner.showErrorMessage(R.string.file_not_downloaded_yet);
                    return;
                }
                return;
        }
    }
}
