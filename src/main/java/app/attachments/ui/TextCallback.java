/*
 * Adapter that passes text received as a TextListener on to a details-package TextCallback; both
 * modes forward it the same way.
 */
package app.attachments.ui;

import callback.TextListener;
import kotlin.jvm.internal.Intrinsics;

public final class TextCallback implements TextListener {
    public final int mode;
    /**
     * Fully qualified because the target type shares this class's simple name.
     */
    public final app.channel.details.TextCallback target;

    public TextCallback(app.channel.details.TextCallback textCallback, int mode) {
        this.mode = mode;
        this.target = textCallback;
    }

    @Override
    public final void onText(String result) {
        switch (this.mode) {
            case 0 -> {
                app.channel.details.TextCallback textCallback = this.target;
                // A null target drops the text; a non-null target with a null result throws
                // NullPointerException.
                if (textCallback != null) {
                    Intrinsics.checkNotNull(result);
                    textCallback.onResult(result);
                }
            }
            default -> {
                app.channel.details.TextCallback textCallback = this.target;
                if (textCallback != null) {
                    Intrinsics.checkNotNull(result);
                    textCallback.onResult(result);
                }
            }
        }
    }
}
