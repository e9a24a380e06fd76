/*
 * Deferred factory for the likes screen: one class covers three builders, and the index chosen at
 * construction decides which object invoke returns. Index 0 builds a LikesAdapter from the
 * fragment's view lifecycle owner, image loader, coroutine context and view model. Index 1 builds
 * a SmootherScrollingLinearLayoutManager, and any other index builds a home navigator. Each call
 * builds a new object from the fragment's current state, so invoke must run while the fragment is
 * attached and, for index 0, while its view exists.
 */
package likes;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwner;

import app.di.HomeNavigatorFactory;

import com.quaranix.messenger.android.feature.likes.LikesAdapter;
import com.quaranix.messenger.android.feature.likes.LikesViewModel;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.coroutines.CoroutineContext;

import feature.image.ImageLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikesAdapterFactory extends Lambda implements Function0 {
    /**
     * Fixed per instance; every value other than 0 and 1 falls through to the navigator branch.
     */
    public final int index;
    public final LikesFragment fragment;

    public LikesAdapterFactory(LikesFragment likesFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = likesFragment;
    }

    public final Object invoke() {
        LikesFragment likesFragment = this.fragment;
        switch (this.index) {
            case 0:
                // getViewLifecycleOwner throws IllegalStateException when the fragment's view does
                // not exist.
                LifecycleOwner viewLifecycleOwner = likesFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                ImageLoader imageLoader = likesFragment.imageLoader;
                if (imageLoader == null) {
                    // This call throws, so the following assignment is never reached and a missing
                    // image loader stops the build here.
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                CoroutineContext coroutineContext = likesFragment.coroutineContext;
                if (coroutineContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineContext");
                    coroutineContext = null;
                }
                // getValue obtains the view model from the fragment's viewModel holder, and the
                // fragment itself is passed as the last argument.
                return new LikesAdapter(viewLifecycleOwner, imageLoader, coroutineContext, (LikesViewModel) likesFragment.viewModel.getValue(), this.fragment);
            case 1:
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context requireContext = likesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(requireContext, 0, false, false, 30);
            default:
                HomeNavigatorFactory homeNavigatorFactory = likesFragment.navigatorFactory;
                if (homeNavigatorFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                    homeNavigatorFactory = null;
                }
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so the navigator can only be built while the fragment is
                // attached.
                FragmentActivity requireActivity = likesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return homeNavigatorFactory.createHomeNavigator(requireActivity);
        }
    }
}
