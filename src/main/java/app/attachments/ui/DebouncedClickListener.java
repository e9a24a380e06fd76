/*
 * Wraps a click listener so it fires at most once per one-second window for each listener
 * instance.
 */
package app.attachments.ui;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.ClickResetRunnable;

public final class DebouncedClickListener implements View.OnClickListener {

    public final View.OnClickListener delegate;
    public final long debounceIntervalMs;
    public final AtomicBoolean clickAllowed;

    public DebouncedClickListener(final View.OnClickListener clickListener) {
        super();
        this.delegate = clickListener;
        this.debounceIntervalMs = 1000L;
        this.clickAllowed = new AtomicBoolean(true);
    }

    @Override
    public final void onClick(final View view) {
        // Further clicks are ignored until the posted runnable allows them again.
        if (this.clickAllowed.getAndSet(false) && view != null) {
            // getAndSet checks and blocks in one atomic step, so of two rapid clicks only the
            // first reaches here. The reset is posted before the delegate runs; for example, a
            // click at 0 ms passes and clicks until 1000 ms are dropped.
            view.postDelayed(new ClickResetRunnable(this, 24), this.debounceIntervalMs);
            this.delegate.onClick(view);
        }
    }
}
