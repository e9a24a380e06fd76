/*
 * Kotlin function reference that wraps WebLoginActivityBinding.bind, so a binding can be created
 * from a View through a Function1. INSTANCE is the shared reference; it has arity 1 and carries
 * bind's name and JVM signature string for FunctionReferenceImpl.
 */
package app.navigation;

import android.view.View;

import app.databinding.WebLoginActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WebLoginBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final WebLoginBindFunction INSTANCE = new WebLoginBindFunction(1, WebLoginActivityBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityWebLoginBinding;", 0);

    public WebLoginBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object view) {
        // A null argument fails here with the parameter name p0. An argument that is not a View
        // fails at the cast on the next line with ClassCastException.
        Intrinsics.checkNotNullParameter(view, "p0");
        return WebLoginActivityBinding.bind((View) view);
    }
}
