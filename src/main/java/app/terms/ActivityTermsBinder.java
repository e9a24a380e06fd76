/*
 * A function reference to ActivityTermsOfUseBinding.bind that turns a view into its binding. The
 * constructor arguments name the referenced class, method and signature.
 */
package app.terms;

import android.view.View;

import app.databinding.ActivityTermsOfUseBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTermsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance serves every caller.
     */
    public static final ActivityTermsBinder BIND_INSTANCE = new ActivityTermsBinder(1, ActivityTermsOfUseBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityTermsOfUseBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityTermsOfUseBinding.bind(view);
    }

    public ActivityTermsBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
