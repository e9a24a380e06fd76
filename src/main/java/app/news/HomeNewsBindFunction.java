/*
 * Wraps NewsFragmentBindingBase.bind as a one-argument Kotlin function reference, shared through
 * BIND_FUNCTION, that turns an inflated View into its view binding.
 */
package app.news;

import android.view.View;

import app.databinding.NewsFragmentBindingBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNewsBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final HomeNewsBindFunction BIND_FUNCTION;

    static {
        final int n3 = 1;
        // The name and JVM signature let Kotlin reflection describe the referenced bind method.
        BIND_FUNCTION = new HomeNewsBindFunction(n3, NewsFragmentBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentHomeNewsBinding;", 0);
    }

    public HomeNewsBindFunction(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(final Object o) {
        // A null view throws a NullPointerException before bind is called.
        Intrinsics.checkNotNullParameter(o, "p0");
        return NewsFragmentBindingBase.bind((View)o);
    }
}
