/*
 * Zero-argument function reference that applies one of three visibility states to a BaseFragment
 * receiver by switching its title text and recycler view. The constructor names the referenced
 * method after the kind, and invoke always runs applyVisibility and returns Unit.
 */
package app.contacts2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class ViewStateAction extends FunctionReference implements Function0 {
    // 0 loading, 1 empty, 2 filled
    public final int kind;

    /**
     * Visibility codes are 0 VISIBLE, 4 INVISIBLE and 8 GONE. The list is made INVISIBLE, not
     * GONE, while loading or empty, so it keeps its layout space, and the title shows only in the
     * empty state.
     */
    public final void applyVisibility() {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = (BaseFragment) this.receiver;
                KProperty[] kPropertyArr = BaseFragment.delegatedProperties;
                baseFragment.getBinding().titleText.setVisibility(8);
                baseFragment.getBinding().recyclerView.setVisibility(4);
                return;
            case 1:
                BaseFragment baseFragment2 = (BaseFragment) this.receiver;
                KProperty[] kPropertyArr2 = BaseFragment.delegatedProperties;
                baseFragment2.getBinding().titleText.setVisibility(0);
                baseFragment2.getBinding().recyclerView.setVisibility(4);
                return;
            default:
                BaseFragment baseFragment3 = (BaseFragment) this.receiver;
                KProperty[] kPropertyArr3 = BaseFragment.delegatedProperties;
                baseFragment3.getBinding().titleText.setVisibility(8);
                baseFragment3.getBinding().recyclerView.setVisibility(0);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                applyVisibility();
                return Unit.INSTANCE;
            case 1:
                applyVisibility();
                return Unit.INSTANCE;
            default:
                applyVisibility();
                return Unit.INSTANCE;
        }
    }

    public ViewStateAction(Object obj, int kind) {
        // Kind maps to the method name and JVM signature the reference reports: 1 is empty, 2 is
        // filled, and any other value is loading. The receiver is passed through as obj.
        super(0, obj, BaseFragment.class, kind != 1 ? kind != 2 ? "showLoadingState" : "showFilledState" : "showEmptyState", kind != 1 ? kind != 2 ? "showLoadingState()V" : "showFilledState()V" : "showEmptyState()V", 0);
        this.kind = kind;
    }
}
