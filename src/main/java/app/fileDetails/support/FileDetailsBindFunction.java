/*
 * Wraps the static FileDetailsBinding.bind as a one-argument function object, so code that expects
 * a view-to-binding function can take it. The name and signature strings passed to the superclass
 * describe the method being referenced.
 */
package app.fileDetails.support;

import android.view.View;

import app.databinding.FileDetailsBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to FileDetailsBinding.bind, used where a view-to-binding function is
 * needed; the shared INSTANCE is reused.
 */
public final class FileDetailsBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final FileDetailsBindFunction INSTANCE = new FileDetailsBindFunction(1, FileDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FileDetailsBinding;", 0);

    public FileDetailsBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public Object invoke(Object arg) {
        View view = (View)arg;
        // A null view fails here with a parameter check rather than inside bind.
        Intrinsics.checkNotNullParameter(view, "p0");
        FileDetailsBinding binding = FileDetailsBinding.bind(view);
        return binding;
    }
}
