/*
 * Wraps `DetailScreenToolbarBinding.bind` as a shared Kotlin function reference that turns the
 * toolbar's root `View` into its binding.
 */
package app.channel2;

import android.view.View;

import app.databinding.DetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance. The name and signature strings serve Kotlin reflection and
     * equality only, while `invoke` calls `bind` directly.
     */
    public static final ToolbarBindFunction INSTANCE = new ToolbarBindFunction(1, DetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);

    public ToolbarBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p02 = (View) obj;
        // A null view throws `NullPointerException` naming "p0" before `bind` runs.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return DetailScreenToolbarBinding.bind(p02);
    }
}
