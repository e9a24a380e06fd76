package app.util;

import app.attachments.ui.DebouncedClickListener;

/**
 * Posted by DebouncedClickListener after a click: allows clicks again once the interval is over.
 */
public final class ClickResetRunnable implements Runnable {
    public final DebouncedClickListener listener;
    public final int kind;

    public ClickResetRunnable(DebouncedClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        listener.clickAllowed.set(true);
    }
}
