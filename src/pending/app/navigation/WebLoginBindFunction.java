package app.navigation;

import android.view.View;

import com.quaranix.messenger.android.databinding.ActivityWebLoginBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object wrapping ActivityWebLoginBinding.bind so it can be passed where a
 * View-to-binding function is expected.
 */
public final class WebLoginBindFunction extends FunctionReferenceImpl implements Function1<View, ActivityWebLoginBinding> {
    public static final WebLoginBindFunction INSTANCE = new WebLoginBindFunction(1, ActivityWebLoginBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityWebLoginBinding;", 0);

    public WebLoginBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final ActivityWebLoginBinding invoke(View view) {
        // The view must be non-null; a null argument fails here before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityWebLoginBinding.bind(view);
    }
}
