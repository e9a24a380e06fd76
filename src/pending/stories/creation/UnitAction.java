package stories.creation;

import base.Unit;

import functions.ClickAction;

import jvm.Lambda;

/**
 * Click action that does nothing and returns Unit; use the shared INSTANCE.
 */
public final class UnitAction extends Lambda implements ClickAction {

    public static final UnitAction INSTANCE = new UnitAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitAction(int arity) {
        super(arity);
    }
}
