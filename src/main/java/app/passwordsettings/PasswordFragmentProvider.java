/*
 * Function0 that returns the fragment given at construction each time it is invoked, so callers
 * can supply that fragment lazily.
 */
package app.passwordsettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordFragmentProvider extends Lambda implements Function0 {
    /**
     * Although named activity, this holds a Fragment, and invoke returns this same reference on
     * every call.
     */
    public final androidx.fragment.app.Fragment activity;

    public PasswordFragmentProvider(int i, androidx.fragment.app.Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        return this.activity;
    }
}
