/*
 * Click listener that ends a recording through a callback, passing it a boolean chosen by the
 * listener's kind.
 */
package app.attachments.ui;

import android.view.View;

import app.channel.StopRecordingCallback;

public final class StopRecordingClickListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 stopRecordingClickHandler;

    /**
     * The StopRecordingCallback is kept as a one-argument function and called with a Boolean on
     * every click.
     */
    public StopRecordingClickListener(final int kind, final StopRecordingCallback stopRecordingClickHandler) {
        this.kind = kind;
        this.stopRecordingClickHandler = stopRecordingClickHandler;
    }

    @Override
    public final void onClick(final View view) {
        // Example: kind 0 passes TRUE, while kind 1 or kind 7 passes FALSE.
        int kind = this.kind;
        kotlin.jvm.functions.Function1 handler = stopRecordingClickHandler;
        // Kind 0 stops the recording with TRUE, every other kind with FALSE.
        switch (kind) {
            case 0:
                handler.invoke(Boolean.TRUE);
                return;
            default:
                handler.invoke(Boolean.FALSE);
                return;
        }
    }
}
