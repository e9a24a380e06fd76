/*
 * Function object that turns an inflated View into its SharedWikiDetailsBinding by calling that
 * class's static bind. INSTANCE is one shared instance, set up as a one-argument reference to that
 * method.
 */
package app.timeline.details;

import android.view.View;

import app.databinding.SharedWikiDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SharedWikiBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final SharedWikiBindFunction INSTANCE = new SharedWikiBindFunction(1, SharedWikiDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentTimelineDetailsSharedWikiBinding;", 0);

    public SharedWikiBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a View fails this cast with ClassCastException, and a null one
        // is rejected by the check below before bind runs.
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SharedWikiDetailsBinding.bind(p0);
    }
}
