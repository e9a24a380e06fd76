/*
 * Holds the application component for service-scoped injection and implements the service
 * entry-point interfaces; it has no other state.
 */
package app.di;

import components.ValueProvider;
import app.sync2.ServiceEntryPoint;
import messaging.MessagingHost;

public final class ContextProvider implements MessagingHost, ServiceEntryPoint, ValueProvider, dagger.hilt.android.components.ServiceComponent {
    public final AppComponentImpl provider;

    public ContextProvider(AppComponentImpl appComponentImpl) {
        this.provider = appComponentImpl;
    }
}
