package unnamed;

import app.di.AppComponentImpl;
import app.di.SwitchingProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The singleton component's scoped provider: one SwitchingProvider for the binding id, built once.
 */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static Provider switchingProvider(AppComponentImpl component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id));
    }
}
