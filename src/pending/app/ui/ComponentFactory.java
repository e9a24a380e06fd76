/*
 * Builds one of five UI helpers for a BaseActivity each time invoke runs, choosing by the kind
 * fixed at construction. Kinds 0 and 1 are built directly from the host. Kinds 2, 3 and any other
 * value read a factory field from the host and delegate to that factory, so those fields must be
 * set before invoke is called. Every call returns a new object and nothing is cached.
 */
package app.ui;

import app.di.HomeNavigatorFactory;
import app.di.ReaderFactory;
import app.di.ScreenFactory;

import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import java.lang.ref.WeakReference;

import nq.ClickAction;

import oq.KotlinIntrinsics;
import oq.Lambda;

import app.intents.IntentHandler;

public final class ComponentFactory extends Lambda implements ClickAction {
    /**
     * Selects the product: 0 gives an intent handler, 1 a loading dialog, 2 a home navigator, 3 a
     * screen, and any other value a reader.
     */
    public final int kind;
    public final BaseActivity host;

    public ComponentFactory(BaseActivity host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override // nq.ClickAction
    public final Object invoke() {
        int kind = this.kind;
        ReaderFactory readerFactory = null;
        ScreenFactory screenFactory = null;
        HomeNavigatorFactory navigatorFactory = null;
        BaseActivity host = this.host;
        switch (kind) {
            case 0:
                return new IntentHandler(host);
            case 1:
                return new CoyoLoadingDialog(host, new WeakReference(host));
            case 2:
                HomeNavigatorFactory navigatorFactory2 = host.navigatorFactory;
                if (navigatorFactory2 != null) {
                    navigatorFactory = navigatorFactory2;
                } else {
                    // Throws when the host's factory field was never set, so the dereference below
                    // is reached only with a non-null factory.
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                }
                return navigatorFactory.createHomeNavigator(host);
            case 3:
                ScreenFactory screenFactory2 = host.urlNavigatorFactory;
                if (screenFactory2 != null) {
                    screenFactory = screenFactory2;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("urlNavigatorFactory");
                }
                return screenFactory.createScreen(host.getScreenContext(), host.getCoroutineContext());
            // Covers kind 4 and any other unlisted value, for example -1.
            default:
                ReaderFactory readerFactory2 = host.viewModelErrorConsumerFactory;
                if (readerFactory2 != null) {
                    readerFactory = readerFactory2;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("viewModelErrorConsumerFactory");
                }
                return readerFactory.createReader(host.getScreenContext());
        }
    }
}
