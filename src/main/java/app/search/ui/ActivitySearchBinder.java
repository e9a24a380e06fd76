/*
 * Function-reference object that maps the search activity's root view to its ActivitySearchBinding
 * through the generated bind method; the shared INSTANCE serves wherever a one-argument
 * view-to-binding function is taken.
 */
package app.search.ui;

import android.view.View;

import app.databinding.ActivitySearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivitySearchBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity, owner class, method name and JVM signature describe the referenced bind method to
     * Kotlin reflection.
     */
    public static final ActivitySearchBinder INSTANCE = new ActivitySearchBinder(1, ActivitySearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivitySearchBinding;", 0);

    public ActivitySearchBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // Fails on a null view instead of passing it on to bind.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivitySearchBinding.bind(view);
    }
}
