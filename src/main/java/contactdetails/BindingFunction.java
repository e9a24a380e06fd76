/*
 * Wraps ContactDetailsBinding.bind as a Kotlin function object, so code that needs a Function1
 * from a View to its binding can use the shared BINDER instance.
 */
package contactdetails;

import android.view.View;

import app.databinding.ContactDetailsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments are the arity (1, for the single View parameter), the owner class, the
     * function name and its JVM signature, which Kotlin uses to describe the reference.
     */
    public static final BindingFunction BINDER = new BindingFunction(1, ContactDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentContactDetailsBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a View fails this cast with ClassCastException.
        View view = (View) obj;
        return ContactDetailsBinding.bind(view);
    }

    public BindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
