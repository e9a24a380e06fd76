/*
 * Lets code that expects a Kotlin Function1 turn an inflated row View into its ReportItemBinding.
 * The arity, owner, name and signature handed to FunctionReferenceImpl describe the referenced
 * bind method. invoke makes the actual call.
 */
package app.reportitem;

import android.view.View;

import app.databinding.ReportItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ReportItemBinding.bind, held as one shared instance in BINDER.
 */
public final class ReportItemBindingFunction
extends FunctionReferenceImpl
implements Function1 {
    /**
     * Arity 1 matches invoke's single View argument; the flags value 0 is passed through to
     * FunctionReferenceImpl.
     */
    public static final ReportItemBindingFunction BINDER = new ReportItemBindingFunction(1, ReportItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ReportItemBinding;", 0);

    public ReportItemBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        // A non-View argument fails here with ClassCastException, and a null one fails on the
        // check below.
        View view = (View)object;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ReportItemBinding.bind(view);
    }
}
