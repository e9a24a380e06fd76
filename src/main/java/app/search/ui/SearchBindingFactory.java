/*
 * Kotlin function reference to FragmentSearchBinding.bind, usable wherever a Function1 from View
 * to binding is expected; BINDER is the shared instance.
 */
package app.search.ui;

import android.view.View;

import app.databinding.FragmentSearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final SearchBindingFactory BINDER = new SearchBindingFactory(1, FragmentSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentSearchBinding;", 0);

    public SearchBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-View argument fails the cast, and a null view fails the parameter check before
        // bind is called.
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSearchBinding.bind(p0);
    }
}
