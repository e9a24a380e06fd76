/*
 * Supplies the two lazy values of BaseWebViewActivity, picking which one to build from the integer
 * given at construction and reading its dependencies from the owner when first invoked.
 */
package app.web;

import app.di.AppComponentImpl;
import app.di.DependencyHolderFour;
import app.di.ProviderSwitch;

import app.error.ErrorHandler;

import app.actions2.DeepLinkRouter;
import app.actions2.IntentNavigator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.content.ui.HiltBaseFragment;

import app.database.converter.SessionPreferences;

public final class LazyDelegateFactory extends Lambda implements Function0 {
    public final int type;
    public final BaseWebViewActivity owner;

    public LazyDelegateFactory(HiltBaseFragment hiltBaseFragment, int i) {
        super(0);
        this.type = i;
        this.owner = hiltBaseFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        BaseWebViewActivity baseWebViewActivity = this.owner;
        // 0 builds the WebView client, any other value builds the URL handler
        switch (i) {
            case 0:
                // Reading delegateLazy here means the client wraps the same handler instance that
                // the owner's delegateLazy returns.
                return new DelegatingWebViewClient((WebUrlHandler) baseWebViewActivity.delegateLazy.getValue());
            default:
                DependencyHolderFour webViewOverrideUrlDelegate_Factory_Factory = baseWebViewActivity.webViewOverrideUrlDelegateFactory;
                if (webViewOverrideUrlDelegate_Factory_Factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webViewOverrideUrlDelegateFactory");
                    webViewOverrideUrlDelegate_Factory_Factory = null;
                }
                // Router and navigator come from the owner, while prefs, URL matcher, download
                // listener and error handler are fetched from the app component providers reached
                // through the factory's dependency.
                DeepLinkRouter deepLinkRouter = baseWebViewActivity.getDeepLinkRouter();
                IntentNavigator intentNavigator = baseWebViewActivity.getIntentNavigator();
                DependencyHolderFour delegate = webViewOverrideUrlDelegate_Factory_Factory;
                ProviderSwitch dependencyHolder;
                AppComponentImpl appComponent;
                return new WebUrlHandler((SessionPreferences) (dependencyHolder = delegate.dependency).appComponent.sharedPrefsStorageProvider.get(),
                        (FileUrlMatcher) (appComponent = dependencyHolder.appComponent).fileUrlMatcherProvider.get(),
                        (FileDownloadListener) appComponent.fileDownloadListenerProvider.get(), intentNavigator, deepLinkRouter,
                        (ErrorHandler) appComponent.errorHandlerProvider.get());
        }
    }
}
