/*
 * Adapts ActivityDocumentAppBinding.bind to Kotlin's Function1 through one shared instance. A
 * caller holding a view calls invoke and gets that view's binding back.
 */
package documents;

import android.view.View;

import app.databinding.ActivityDocumentAppBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentAppBindFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Passes arity 1, the owner class, the method name "bind" and a signature string to
     * FunctionReferenceImpl.
     */
    public static final DocumentAppBindFunction bindInstance = new DocumentAppBindFunction(1, ActivityDocumentAppBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityDocumentAppBinding;", 0);

    public DocumentAppBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException here, and a null one fails the next check
        // before bind runs.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityDocumentAppBinding.bind(view);
    }
}
