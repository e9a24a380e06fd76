/*
 * Builds, on each call, one of two objects that a communities list fragment needs, picked by the
 * integer type. Type 0 creates a CommunitiesAdapter wired to the fragment, its image loader, the
 * view model's community local type and a feed data source. Any other type creates a
 * SmootherScrollingLinearLayoutManager from the fragment's context. Fields are read at call time,
 * so invoke must run after the fragment's dependencies are injected and while it is attached.
 */
package app.communities.ui;

import android.content.Context;

import com.quaranix.messenger.android.feature.communities.CommunitiesAdapter;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import app.community.FeedDataSource;
import feature.image.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunitiesAdapterFactory extends Lambda implements Function0 {
    public final int type;
    public final CommunitiesListFragment fragment;

    public CommunitiesAdapterFactory(CommunitiesListFragment communitiesListFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = communitiesListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                CommunitiesListFragment communitiesListFragment = this.fragment;
                ImageLoader imageLoader = communitiesListFragment.imageLoader;
                // An unset late-initialized image loader throws
                // UninitializedPropertyAccessException here, so the null assignment after it is
                // never reached.
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                // The local type is taken from the view model at this moment; later changes do not
                // reach an adapter already built.
                CommunityLocalType communityLocalType = communitiesListFragment.getViewModel().getCommunityLocalType();
                FeedDataSource feedDataSource = communitiesListFragment.translationsRepository;
                // Same rule as the image loader: the repository must be injected before this
                // branch runs.
                if (feedDataSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translationsRepository");
                    feedDataSource = null;
                }
                return new CommunitiesAdapter(communitiesListFragment, communitiesListFragment, imageLoader, communityLocalType, feedDataSource);
            default:
                // requireContext throws if the fragment is not attached, so the layout manager can
                // only be built while it is.
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
        }
    }
}
