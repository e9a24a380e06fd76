/*
 * Bound function reference to one of three ContactSearchFragment methods, chosen by state: 1 names
 * showEmptyState, 2 names showFilledState and any other value names showLoadingState. For every
 * state, invoke runs applyState and returns Unit. applyState sets the visibility of errorText and
 * recycler on the receiver fragment directly and does not call the named method. The name and
 * signature passed to the superclass only describe the reference.
 */
package app.contacts.search2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class StateVisibilityAction extends FunctionReferenceImpl implements Function0 {
    public final int state;

    public StateVisibilityAction(Object obj, int i) {
        super(0, obj, ContactSearchFragment.class, i == 1 ? "showEmptyState" : i == 2 ? "showFilledState" : "showLoadingState", i == 1 ? "showEmptyState()V" : i == 2 ? "showFilledState()V" : "showLoadingState()V", 0);
        this.state = i;
    }

    public final void applyState() {
        switch (this.state) {
            case 0:
                ContactSearchFragment contacSearchFragment = (ContactSearchFragment) this.receiver;
                KProperty[] kPropertyArr = ContactSearchFragment.uiStateProperties;
                // 8 is View.GONE and 4 is View.INVISIBLE, so the error text is taken out of layout
                // while the recycler keeps its space but is hidden.
                contacSearchFragment.getBinding().errorText.setVisibility(8);
                contacSearchFragment.getBinding().recycler.setVisibility(4);
                return;
            case 1:
                ContactSearchFragment contacSearchFragment2 = (ContactSearchFragment) this.receiver;
                KProperty[] kPropertyArr2 = ContactSearchFragment.uiStateProperties;
                // 0 is View.VISIBLE, so the error text shows while the recycler stays hidden.
                contacSearchFragment2.getBinding().errorText.setVisibility(0);
                contacSearchFragment2.getBinding().recycler.setVisibility(4);
                return;
            default:
                ContactSearchFragment contacSearchFragment3 = (ContactSearchFragment) this.receiver;
                KProperty[] kPropertyArr3 = ContactSearchFragment.uiStateProperties;
                // This is the only branch that makes the recycler visible.
                contacSearchFragment3.getBinding().errorText.setVisibility(8);
                contacSearchFragment3.getBinding().recycler.setVisibility(0);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.state) {
            case 0:
                applyState();
                return unit;
            case 1:
                applyState();
                return unit;
            default:
                applyState();
                return unit;
        }
    }
}
