/*
 * Kotlin function reference that turns a root View into a HomepageFragmentBinding by calling its
 * static bind. INSTANCE is one shared, stateless object that fits wherever a one-argument
 * View-to-binding function is expected, and invoke rejects a null view before binding.
 */
package app.home2;

import android.view.View;

import app.databinding.HomepageFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomepageBindingReference extends FunctionReferenceImpl implements Function1 {

    public static final HomepageBindingReference INSTANCE = new HomepageBindingReference(1,
            HomepageFragmentBinding.class,
            "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentHomepageBinding;", 0);

    public HomepageBindingReference(int i, Class cls, String str, String str2, int i10) {
        super(i, cls, str, str2, i10);
    }

    @Override
    // Function1
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return HomepageFragmentBinding.bind(p0);
    }
}
