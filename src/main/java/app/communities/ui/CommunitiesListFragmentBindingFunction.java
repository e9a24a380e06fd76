/*
 * Wraps FragmentCommunitiesListBinding.bind as a one-argument Kotlin function so it can be passed
 * where a View-to-binding function is expected; the single INSTANCE is shared because the
 * reference holds no state.
 */
package app.communities.ui;

import android.view.View;

import app.databinding.FragmentCommunitiesListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesListFragmentBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, name and JVM signature identify the referenced bind method.
     */
    public static final CommunitiesListFragmentBindingFunction INSTANCE = new CommunitiesListFragmentBindingFunction(1, FragmentCommunitiesListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentCommunitiesListBinding;", 0);

    public CommunitiesListFragmentBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view before binding.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentCommunitiesListBinding.bind(view);
    }
}
