/*
 * Implements every TextWatcher callback as an empty method, so the watcher sees each edit and
 * reacts to none of them.
 */
package contactdetails;

import android.text.Editable;

public final class NoOpTextWatcherTwo extends BaseTextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
