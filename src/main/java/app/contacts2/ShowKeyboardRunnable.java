/*
 * Runnable that shows the soft keyboard for one EditText. Both kinds make the same showKeyboard
 * call on the stored field.
 */
package app.contacts2;

import android.widget.EditText;

import app.contacts.search2.ContactSearchFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.attachments.ui.ViewExtensionsKt;

public final class ShowKeyboardRunnable implements Runnable {
    public final int kind;
    public final EditText text;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = BaseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.text, "$this_apply");
                // Callers queue this with View.post, so the keyboard request runs after the
                // current UI work has finished.
                ViewExtensionsKt.showKeyboard(this.text);
                return;
            default:
                KProperty[] kPropertyArr2 = ContactSearchFragment.uiStateProperties;
                Intrinsics.checkNotNullParameter(this.text, "$this_apply");
                ViewExtensionsKt.showKeyboard(this.text);
                return;
        }
    }

    public ShowKeyboardRunnable(EditText editText, int kind) {
        this.kind = kind;
        this.text = editText;
    }
}
