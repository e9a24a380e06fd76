/*
 * Kotlin function reference to WikiDetailsBinding.bind, shared as the singleton BIND, that turns a
 * fragment's root View into its binding; the signature string tells Kotlin reflection which bind
 * method the reference stands for.
 */
package app.wiki;

import android.view.View;

import app.databinding.WikiDetailsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WikiDetailsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final WikiDetailsBindingFunction BIND = new WikiDetailsBindingFunction(1, WikiDetailsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentWikiDetailsBinding;", 0);

    public WikiDetailsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        View p0 = (View) p1;
        // A null view throws here, before bind runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return WikiDetailsBinding.bind(p0);
    }
}
