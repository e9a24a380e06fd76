/*
 * Function-reference object that maps the filter fragment's root view to a SearchFilterBinding
 * through its static bind method; INSTANCE is the single shared copy.
 */
package app.search.ui;

import android.view.View;

import app.databinding.SearchFilterBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSearchFilterBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The signature string is reflection metadata only; invoke calls SearchFilterBinding.bind
     * directly whatever that string names.
     */
    public static final FragmentSearchFilterBinder INSTANCE = new FragmentSearchFilterBinder(1, SearchFilterBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentSearchFilterBinding;", 0);

    public FragmentSearchFilterBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // Throws on a null view before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return SearchFilterBinding.bind(view);
    }
}
