/*
 * Shared one-argument function that takes a PagedList and returns Unit without using it; the cast
 * still throws ClassCastException for any non-null argument of another type.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.paging.PagedList;

public final class UnitResultFunction extends Lambda implements Function1 {
    public static final UnitResultFunction INSTANCE = new UnitResultFunction(1);

    public UnitResultFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object page) {
        PagedList it = (PagedList) page;
        return Unit.INSTANCE;
    }
}
