/*
 * Kotlin function reference to FragmentAllAppsBinding.bind, shared as the single bindFunction
 * instance so callers taking a View-to-binding Function1 can bind the fragment layout. invoke
 * casts its argument to View, rejects null and returns the binding; the arity, owner, name and
 * signature only describe the reference.
 */
package app.activitybase;

import android.view.View;

import app.databinding.FragmentAllAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final BindingFunction bindFunction = new BindingFunction(1, FragmentAllAppsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentAllAppsBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentAllAppsBinding.bind(p0);
    }

    public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
