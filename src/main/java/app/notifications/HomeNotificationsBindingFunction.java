/*
 * The arity of 1 and the JVM signature handed to FunctionReferenceImpl describe the referenced
 * bind method, while invoke performs the actual call.
 */
package app.notifications;

import android.view.View;

import app.databinding.HomeNotificationsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton function reference to HomeNotificationsBinding.bind, passed wherever a
 * View-to-binding function is expected.
 */
public final class HomeNotificationsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final HomeNotificationsBindingFunction INSTANCE = new HomeNotificationsBindingFunction(1, HomeNotificationsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/HomeNotificationsBinding;", 0);

    public HomeNotificationsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to View, so anything else throws ClassCastException before the null
        // check. The result is whatever binding bind returns for that root view.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return HomeNotificationsBinding.bind(view);
    }
}
