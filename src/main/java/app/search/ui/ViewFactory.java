/*
 * Zero-argument factory whose kind selects the product: itemsFactory (kind 0) builds a new
 * SearchFragment, and adapterFactory or any other kind builds a new, empty SearchFilterAdapter.
 */
package app.search.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewFactory extends Lambda implements Function0 {
    public static final ViewFactory itemsFactory = new ViewFactory(0);
    public static final ViewFactory adapterFactory = new ViewFactory(1);
    public final int kind;

    public ViewFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new SearchFragment();
            }
            default: {
                SearchFilterAdapter adapter = new SearchFilterAdapter();
                // The constructor's empty list is replaced by another empty raw ArrayList, so the
                // adapter starts with zero items either way.
                adapter.filters = new ArrayList();
                return adapter;
            }
        }
    }
}
