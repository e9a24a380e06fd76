package app.contacts.search2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Ignores its View argument and returns Unit.INSTANCE; only a null argument fails.
 */
public final class ViewIgnoringLambda extends Lambda implements Function1 {
    public static final ViewIgnoringLambda INSTANCE = new ViewIgnoringLambda(1);

    public ViewIgnoringLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
