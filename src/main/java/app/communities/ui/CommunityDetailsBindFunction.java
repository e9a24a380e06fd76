/*
 * Wraps CommunityDetailsActivityBinding.bind as a one-argument Kotlin function. Code that expects
 * a Function1 from View to binding can therefore be handed the shared BINDING_FACTORY instance.
 */
package app.communities.ui;

import android.view.View;

import app.databinding.CommunityDetailsActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityDetailsBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final CommunityDetailsBindFunction BINDING_FACTORY = new CommunityDetailsBindFunction(1, CommunityDetailsActivityBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityCommunityDetailsBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View: anything else fails the cast, and null fails the check with
        // an exception before bind runs.
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CommunityDetailsActivityBinding.bind(p0);
    }

    public CommunityDetailsBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
