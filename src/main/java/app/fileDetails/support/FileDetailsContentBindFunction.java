/*
 * Exposes ActivityFileDetailsViewContentBinding.bind as a shared function object that turns a view
 * into the content binding. invoke casts its argument to View, checks that it is non-null and
 * delegates.
 */
package app.fileDetails.support;

import android.view.View;

import app.databinding.ActivityFileDetailsViewContentBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FileDetailsContentBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View parameter of the referenced bind method.
     */
    public static final FileDetailsContentBindFunction INSTANCE = new FileDetailsContentBindFunction(1, ActivityFileDetailsViewContentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityFileDetailsViewContentBinding;", 0);

    public FileDetailsContentBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public Object invoke(Object arg) {
        View view = (View)arg;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityFileDetailsViewContentBinding.bind(view);
    }
}
