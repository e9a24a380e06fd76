/*
 * Wraps the static LanguageBinding.bind as a one-argument function object, so code that expects a
 * Function1 from View to binding can take the shared INSTANCE.
 */
package app.settings;

import android.view.View;

import app.databinding.LanguageBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLanguageBinder extends FunctionReferenceImpl implements Function1 {

    public static final ActivityLanguageBinder INSTANCE = new ActivityLanguageBinder(1, LanguageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityLanguageBinding;", 0);

    public ActivityLanguageBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object view) {
        View p0 = (View) view;
        // The argument must be a non-null View: null is rejected here with an exception, and any
        // other type fails the cast above.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LanguageBinding.bind(p0);
    }
}
