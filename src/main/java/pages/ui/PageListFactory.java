/*
 * Supplies, on invoke, one of the two list pieces an EvtaRiaFragment needs. One is the
 * PageAdapter, wired to the fragment and to an image loader and feed source taken from the
 * injected factory's component; the other is a linear layout manager built from the fragment's
 * context. Both bodies read from the fragment only at invoke time, so they must not run before
 * pageAdapterFactory has been set or before the fragment is attached.
 */
package pages.ui;

import android.content.Context;

import app.community.FeedDataSource;
import app.di.PageAdapterFactory;
import app.di.ScopeHolder;

import com.quaranix.messenger.android.feature.evtaria.PageAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import feature.image.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily creates list parts for a EvtaRiaFragment; variant 0 builds the PageAdapter, any
 * other value builds the layout manager.
 */
public final class PageListFactory extends Lambda implements Function0 {
    // Selects which of the lambda bodies invoke runs
    public final int variant;
    /**
     * Read at invoke time rather than at construction, so the fragment's injected fields and
     * context may be filled in after this object is created.
     */
    public final EvtaRiaFragment fragment;

    public PageListFactory(EvtaRiaFragment evtaRiaFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = evtaRiaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PageAdapterFactory factory = this.fragment.pageAdapterFactory;
                if (factory == null) {
                    // throwUninitializedPropertyAccessException throws, so a fragment whose
                    // pageAdapterFactory was never set fails here rather than further down.
                    Intrinsics.throwUninitializedPropertyAccessException("pageAdapterFactory");
                    factory = null;
                }
                EvtaRiaFragment evtaRiaFragment = this.fragment;
                ScopeHolder scopeHolder = factory.scopeHolder;
                // Both dependencies come from the app-level providers reached through the
                // factory's scope holder; each get returns whatever instance its provider gives.
                ImageLoader imageLoader = (ImageLoader) scopeHolder.component.appComponent.imageLoaderProvider.get();
                FeedDataSource feedDataSource = (FeedDataSource) scopeHolder.component.appComponent.feedDataSourceProvider.get();
                // The fragment is passed three times, once for each of the three roles the
                // PageAdapter constructor asks for.
                PageAdapter pageAdapter = new PageAdapter(evtaRiaFragment, evtaRiaFragment, imageLoader, evtaRiaFragment, feedDataSource);
                return pageAdapter;
            default:
                // requireContext throws if the fragment is not attached, so this branch needs an
                // attached fragment.
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // A new layout manager is built on each invoke from the fragment's context.
                return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
        }
    }
}
