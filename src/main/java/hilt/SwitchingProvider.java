package hilt;

import android.app.Application;

import app.di.AppComponentImpl;
import app.di.LoggingModule;
import app.sync2.ContextHolder;
import app.tabs.ChannelTabs;
import app.markdown.AppModuleProvider;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import app.di2.CoreModule;

/**
 * The application's component supplier: id 26 builds the singleton component around the
 * application context, as Hilt's ApplicationComponentManager asks it to once.
 */
public final class SwitchingProvider implements ComponentSupplier {
    public final Application application;
    public final int id;

    public SwitchingProvider(Application application, int id) {
        this.application = application;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 26:
                return new AppComponentImpl(new ChannelTabs(), new AppModuleProvider(), new CoreModule(),
                        new CoreModule(), new CoreModule(), new ContextHolder(this.application),
                        new ChannelTabs(), new LoggingModule(), new CoreModule(), new AppModuleProvider(),
                        new CoreModule(), new CoreModule(), new CoreModule(), new ChannelTabs());
            default:
                throw new AssertionError(this.id);
        }
    }
}
