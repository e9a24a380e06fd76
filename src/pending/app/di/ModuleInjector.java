package app.di;

import bindings.ModuleBinding;

/**
 * Stores an id and the SwitchingProvider it belongs to; it has no behaviour of its own.
 */
public final class ModuleInjector implements ModuleBinding {
    public final SwitchingProvider outer;

    public final int id;

    public ModuleInjector(SwitchingProvider switchingProvider, int i) {
        this.id = i;
        this.outer = switchingProvider;
    }
}
