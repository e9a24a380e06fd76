/*
 * Lets code that takes a one-argument function turn a toolbar view into its
 * DetailScreenToolbarBinding. invoke casts the argument to View, checks it for null and forwards
 * it to the static bind method.
 */
package app.fileDetails.support;

import android.view.View;

import app.databinding.DetailScreenToolbarBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to DetailScreenToolbarBinding.bind, exposed as one shared INSTANCE.
 */
public final class ToolbarBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Built once when the class loads; callers share this instance instead of creating new
     * references.
     */
    public static final ToolbarBindFunction INSTANCE = new ToolbarBindFunction(1, DetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/DetailScreenToolbarBinding;", 0);

    public ToolbarBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public Object invoke(Object arg) {
        View view = (View)arg;
        Intrinsics.checkNotNullParameter(view, "p0");
        return DetailScreenToolbarBinding.bind(view);
    }
}
