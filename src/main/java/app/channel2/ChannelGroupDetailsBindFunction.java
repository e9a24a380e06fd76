/*
 * Wraps `ChannelGroupDetailsBinding.bind` as a shared Kotlin function reference that turns an
 * inflated root `View` into its binding object.
 */
package app.channel2;

import android.view.View;

import app.databinding.ChannelGroupDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelGroupDetailsBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance. The arity of 1 and the name and signature strings describe the
     * reference to Kotlin reflection and equality, while `invoke` calls `bind` directly.
     */
    public static final ChannelGroupDetailsBindFunction INSTANCE = new ChannelGroupDetailsBindFunction(1, ChannelGroupDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityChannelGroupDetailsBinding;", 0);

    public ChannelGroupDetailsBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p02 = (View) obj;
        // A null view throws `NullPointerException` naming "p0" before `bind` is reached.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return ChannelGroupDetailsBinding.bind(p02);
    }
}
