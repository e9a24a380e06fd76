/*
 * Wraps FragmentHomeChannelsBinding.bind as a one-argument Kotlin function object, so code that
 * expects a Function1 can turn an inflated View into its binding. The shared BIND instance carries
 * the reference metadata, and invoke does the actual binding.
 */
package app.channellist;

import android.view.View;

import app.databinding.FragmentHomeChannelsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final BindingFunction BIND = new BindingFunction(1, FragmentHomeChannelsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentHomeChannelsBinding;", 0);

    public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails this Kotlin parameter check before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentHomeChannelsBinding.bind(view);
    }
}
