/*
 * Two shared one-argument callbacks that ignore their input and return Unit: ignoreView (kind 0)
 * takes a View and only rejects null, and ignoreError (kind 1) takes a Throwable and drops it.
 */
package app.contacts2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer ignoreError = new NoOpConsumer(1);
    public static final NoOpConsumer ignoreView = new NoOpConsumer(0);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                return unit;
            default:
                Throwable error = (Throwable) obj;
                return unit;
        }
    }

    public NoOpConsumer(int kind) {
        super(1);
        this.kind = kind;
    }
}
