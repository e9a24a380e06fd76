/*
 * Shared one-argument function object that turns a root View into an ActivityOtherAppsBinding by
 * calling its bind method; INSTANCE is the single copy that callers reuse.
 */
package app.notifications;

import android.view.View;

import app.databinding.ActivityOtherAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OtherAppsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final OtherAppsBindingFunction INSTANCE = new OtherAppsBindingFunction(1, ActivityOtherAppsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityOtherAppsBinding;", 0);

    public OtherAppsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any non-View argument fails this cast with ClassCastException; a View is passed straight
        // to bind, and its binding is returned.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityOtherAppsBinding.bind(view);
    }
}
