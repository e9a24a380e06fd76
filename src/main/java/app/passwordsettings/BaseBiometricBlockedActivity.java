/*
 * Base activity that inflates the activity_biometric_blocked layout and creates its Hilt activity
 * component lazily, on first request. Default view-model creation is routed through Hilt's
 * activity factory. A TargetActionDispatcher is registered to run once a context is available.
 */
package app.passwordsettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.notifications.TargetActionDispatcher;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.quaranix.hhla.engage.android.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBiometricBlockedActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call. It is volatile so that the double-checked lock
     * below publishes a fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseBiometricBlockedActivity() {
        super(R.layout.activity_biometric_blocked);
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, before any lifecycle callback, so the listener is already
        // in place when the activity's context first becomes available.
        addOnContextAvailableListener(new TargetActionDispatcher(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips taking componentLock once the manager
        // exists, and the inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory with Hilt's activity factory, so view models
        // requested without an explicit factory go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
