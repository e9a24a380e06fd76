package app.media.loading;

import com.quaranix.messenger.android.di.application.GlideConfig;

import glidemodules.LibraryModule;

public abstract class ModuleBase extends LibraryModule {

    public void reset() {
    }

    /**
     * True for every subclass except GlideConfig.
     */
    public boolean isNotGlideConfig() {
        return !(this instanceof GlideConfig);
    }
}
