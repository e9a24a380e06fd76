/*
 * Forwards each text change from a TextView to one observer until disposed, then detaches itself
 * as the view's text watcher. The disposed flag is shared by onTextChanged, b and dispose, and b
 * reports it.
 */
package app.text2;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import eo.l_2;
import eo.o_2;

import fl.j_2;

import go.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TextChangeObserver implements TextWatcher, c_2 {
    public final l_2 observer;
    /**
     * compareAndSet in dispose flips this once, so removal is started at most once even when
     * dispose is called from several threads.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final TextView view;

    public TextChangeObserver(TextView view, l_2 observer) {
        this.view = view;
        this.observer = observer;
    }

    public boolean b() {
        return this.disposed.get();
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Changes that arrive after dispose but before the watcher is removed are dropped here.
        if (!this.disposed.get()) {
            this.observer.onNext(s);
        }

    }

    public void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.view.removeTextChangedListener((TextWatcher) this);
            } else {
                // The listener has to be removed on the main thread
                o_2 scheduler = fo.c_2.a;
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                // Until the posted task runs, the disposed check in onTextChanged stops further
                // emissions.
                scheduler.scheduleDirect(new j_2(this, 2));
            }
        }

    }
}
