/*
 * Adapts DocumentsAppBinding.bind to Kotlin's Function1 through one shared instance. A caller
 * passes a view to invoke and gets its binding back.
 */
package documents;

import android.view.View;

import app.databinding.DocumentsAppBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDocumentsAppBindFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Passes arity 1, the owner class, the method name "bind" and a signature string to
     * FunctionReferenceImpl.
     */
    public static final FragmentDocumentsAppBindFunction bindInstance = new FragmentDocumentsAppBindFunction(1, DocumentsAppBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentDocumentsAppBinding;", 0);

    public FragmentDocumentsAppBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException, and a null one fails the next check
        // before bind runs.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return DocumentsAppBinding.bind(view);
    }
}
