/*
 * Adapts an EditText into an observable of its text, giving each subscriber its own
 * TextChangeObserver as both text watcher and disposable.
 */
package app.text2;

import android.widget.EditText;
import android.widget.TextView;

import eo.h_2;
import eo.l_2;

public final class TextChangeObservable extends h_2 {
    public final TextView view;

    public TextChangeObservable(EditText view) {
        super();
        this.view = (TextView) view;
    }

    // Emits the current text right away, then every change
    public void l(l_2 observer) {
        TextChangeObserver listener = new TextChangeObserver(this.view, observer);
        // onSubscribe runs before the watcher is attached, so the observer can dispose before any
        // text arrives.
        observer.onSubscribe(listener);
        this.view.addTextChangedListener(listener);
        observer.onNext(this.view.getText());
    }
}
