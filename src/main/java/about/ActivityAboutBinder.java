/*
 * Function-reference object that turns an inflated about-screen view into its binding by
 * delegating to AboutBinding.bind; the shared INSTANCE can be handed to any code expecting a
 * one-argument function.
 */
package about;

import android.view.View;

import app.databinding.AboutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAboutBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, method name and JVM signature describe the reference to Kotlin
     * reflection; invoke itself does not read them.
     */
    public static final ActivityAboutBinder INSTANCE = new ActivityAboutBinder(1, AboutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityAboutBinding;", 0);

    public ActivityAboutBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // Fails before bind when the view is null.
        Intrinsics.checkNotNullParameter(view, "p0");
        return AboutBinding.bind(view);
    }
}
