/*
 * Casts its single argument to View and rejects null before binding, so callers must pass an
 * already inflated, non-null view.
 */
package app.communities.ui;

import android.view.View;

import app.databinding.CommunitiesListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to CommunitiesListBinding.bind, kept as a single shared instance so
 * view binding delegates can call it.
 */
public final class CommunitiesListBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments describe the referenced function, arity 1, owner class, name and JVM
     * signature, which Kotlin uses for reflection and for equality between function references.
     */
    public static final CommunitiesListBindingFunction INSTANCE = new CommunitiesListBindingFunction(1, CommunitiesListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/CommunitiesListBinding;", 0);

    public CommunitiesListBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with an exception naming parameter p0, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return CommunitiesListBinding.bind(view);
    }
}
