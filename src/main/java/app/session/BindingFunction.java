/*
 * Exposes EnforceAppUpdateBinding.bind as a Kotlin one-argument function object, so code that
 * expects a Function1 from View to binding can take it. The shared BIND instance records arity 1
 * and the target method's name and JVM signature, and invoke does the binding.
 */
package app.session;

import android.view.View;

import app.databinding.EnforceAppUpdateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to EnforceAppUpdateBinding.bind, for passing as a one-argument
 * function from View to binding.
 */
public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final BindingFunction BIND = new BindingFunction(1,
            EnforceAppUpdateBinding.class,
            "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/EnforceAppUpdateBinding;",
            0);

    public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-View argument fails here with ClassCastException; a null passes the cast and is
        // rejected by the check on the next line.
        View p01 = (View) p0;
        Intrinsics.checkNotNullParameter(p01, "p0");
        return EnforceAppUpdateBinding.bind(p01);
    }
}
